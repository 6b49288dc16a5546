/*
 * Carries the melt peak-analysis parameters for one assay, together with the detector, channel,
 * tube and assay name that identify it. When an Assay object is attached, the channel, tube and
 * assay-name getters read from it. The stored fields serve settings that have no assay, such as
 * ones read back from JSON, where the assay is not written. The static find method picks the
 * setting that matches a given assay from a list, clone makes a shallow copy, and areEqual
 * compares the stored fields.
 */
package com.zalmelix.module_app.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmelix.module_app.viewModel.experiment.common.Assay;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class MeltAssayAnalysisSetting implements Cloneable {

	/**
	 * 检测通道
	 */
	private String detectorName;

	/**
	 * 扩增实验是否使用用于熔解分析
	 *
	 * 设置参数：true - 是，false - 否
	 */
	private boolean used;

	/**
	 * 最小峰高
	 */
	private double minTm;

	/**
	 * 最大半峰宽
	 */
	private double maxWidth;

	/**
	 * 最小半峰宽
	 */
	private double minWidth;

	/**
	 * 最小温度
	 */
	private double minTem;

	/**
	 * 最大温度
	 */
	private double maxTem;

	/**
	 * 相邻峰最小距离
	 */
	private double peakSpace;

	/**
	 * 近似峰高系数
	 */
	private double peakCloseFactor;

	/**
	 * Fallback identity values: the getters read them only when no assay is attached.
	 */
	private byte channelIndex;

	private String tubeName;

	private String assayName;

	/**
	 * Left out of fastjson serialization, so a setting read back from that JSON has no assay, and
	 * its getters fall back to the stored name and channel fields.
	 */
	@JSONField(serialize = false)
	private Assay assay;

	/**
	 * Defaults: minimum peak height and both temperature limits start at -1, half-peak width runs
	 * from 1.0 to 2.0, adjacent peaks need a spacing of 3.0, the near-height factor is 0.97, and
	 * the setting starts unused.
	 */
	public MeltAssayAnalysisSetting() {
		this.setUsed(false);
		this.setMaxWidth(2.0);
		this.setPeakSpace(3.0);
		this.setPeakCloseFactor(0.97);
		this.setMinTm(-1);
		this.setMinWidth(1.0);
		this.setMinTem(-1);
		this.setMaxTem(-1);
	}

	/**
	 * Applies the same defaults, then copies the identity values from the assay. The assay and its
	 * detector must be non-null, because both are dereferenced directly.
	 */
	public MeltAssayAnalysisSetting(Assay assay) {
		this.setUsed(false);
		this.setMaxWidth(2.0);
		this.setPeakSpace(3.0);
		this.setPeakCloseFactor(0.97);
		this.setMinTm(-1);
		this.setMinWidth(1.0);
		this.setMinTem(-1);
		this.setMaxTem(-1);
		this.setAssay(assay);
		this.setDetectorName(assay.getDetector().getName());
		this.setChannelIndex(assay.getChannelIndex());
		this.setAssayName(assay.getName());
		this.setTubeName(assay.getTubeName());
	}

	/**
	 * A stored detector name takes precedence, and the assay's detector name is used only when the
	 * field is null. This is the reverse of the channel, tube and assay-name getters below.
	 */
	public String getDetectorName() {
		if (detectorName == null) {
			// 从Assay中获取
			return getAssay().getDetector().getName();
		} else {
			return detectorName;
		}
	}

	public void setDetectorName(String detectorName) {
		this.detectorName = detectorName;
	}

	/**
	 * An attached assay wins over the stored field, so setChannelIndex has no visible effect while
	 * an assay is set.
	 */
	public byte getChannelIndex() {
		if (getAssay() != null) {
			return this.getAssay().getChannelIndex();
		} else {
			return channelIndex;
		}
	}

	public void setChannelIndex(byte channelIndex) {
		this.channelIndex = channelIndex;
	}

	public String getTubeName() {
		if (getAssay() != null) {
			return this.getAssay().getTubeName();
		} else {
			return tubeName;
		}
	}

	public void setTubeName(String tubeName) {
		this.tubeName = tubeName;
	}

	public String getAssayName() {
		if (getAssay() != null) {
			return this.getAssay().getName();
		} else {
			return assayName;
		}

	}

	public void setAssayName(String assayName) {
		this.assayName = assayName;
	}

	public Assay getAssay() {
		return assay;
	}

	public void setAssay(Assay assay) {
		this.assay = assay;
	}

	public boolean isUsed() {
		return used;
	}

	public void setUsed(boolean used) {
		this.used = used;
	}

	public double getMinTm() {
		return minTm;
	}

	public void setMinTm(double minTm) {
		this.minTm = minTm;
	}

	public double getMaxWidth() {
		return maxWidth;
	}

	public void setMaxWidth(double maxWidth) {
		this.maxWidth = maxWidth;
	}

	public double getMinWidth() {
		return minWidth;
	}

	public void setMinWidth(double minWidth) {
		this.minWidth = minWidth;
	}

	public double getMinTem() {
		return minTem;
	}

	public void setMinTem(double minTem) {
		this.minTem = minTem;
	}

	public double getMaxTem() {
		return maxTem;
	}

	public void setMaxTem(double maxTem) {
		this.maxTem = maxTem;
	}

	public double getPeakSpace() {
		return peakSpace;
	}

	public void setPeakSpace(double peakSpace) {
		this.peakSpace = peakSpace;
	}

	public double getPeakCloseFactor() {
		return peakCloseFactor;
	}

	public void setPeakCloseFactor(double peakCloseFactor) {
		this.peakCloseFactor = peakCloseFactor;
	}

	/**
	 * Narrows the list to settings whose detector name, channel index and tube name match the
	 * assay, read through the getters. No candidates gives null. Experiment type 3 then takes the
	 * first candidate whose assay name equals the assay's name, or null. Any other type expects
	 * one candidate and throws if there are more. For example, two settings on the same detector,
	 * channel and tube resolve by name under type 3 but throw under type 2.
	 */
	public static MeltAssayAnalysisSetting find(List<MeltAssayAnalysisSetting> list, Assay assay, int experimentType)
			throws Exception {
		List<MeltAssayAnalysisSetting> selectedList = list.stream()
				.filter(x -> x.getDetectorName().equals(assay.getDetector().getName())
						&& x.getChannelIndex() == assay.getChannelIndex() && x.getTubeName().equals(assay.getTubeName()))
				.collect(Collectors.toList());
		if (selectedList.size() == 0) {
			return null;
		} else if (experimentType == 3) {
			MeltAssayAnalysisSetting setting = selectedList.stream().filter(x -> x.getAssayName().equals(assay.getName())).findFirst().orElse(null);
			return setting;
		} else {
			if (selectedList.size() > 1) {
				throw new Exception("Found MeltAssayAnalysisSetting with same detector and channel.");
			} else {
				return selectedList.get(0);
			}
		}

	}


	/**
	 * Object.clone makes a field-by-field shallow copy, so the copy shares the same Assay
	 * reference. Because the class implements Cloneable, the null-returning catch is not reached.
	 */
	@Override
	public MeltAssayAnalysisSetting clone() {
		Object objectCopy = null;
		try {
			// 浅拷贝
			objectCopy = super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
		return ((MeltAssayAnalysisSetting) objectCopy);
	}

	/**
	 * Compares stored fields, not getter results, so values supplied by an attached assay play no
	 * part. The tube name and assay reference are not compared, and the argument must be non-null.
	 * Doubles are compared with ==, so a NaN parameter never matches.
	 */
	public boolean areEqual(MeltAssayAnalysisSetting instance) {
		if (Objects.equals(detectorName, instance.detectorName) && channelIndex == instance.channelIndex
				&& used == instance.used
				) {
			if (!Objects.equals(assayName, instance.assayName)) {
				return false;
			}
			if (minWidth == instance.minWidth
					&& minTm == instance.minTm
					&& maxWidth == instance.maxWidth
					&& peakSpace == instance.peakSpace
					&& peakCloseFactor == instance.peakCloseFactor
					&& minTem == instance.minTem
					&& maxTem == instance.maxTem
					) {
				return true;
			}
		}
		return false;
	}
}
