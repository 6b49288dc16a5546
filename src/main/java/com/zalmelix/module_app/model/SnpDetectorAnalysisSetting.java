/*
 * SNP analysis settings for one detector: whether manual calls are kept, the data kind with its
 * cycle index, two thresholds and a tube name. The constructor starts at data kind 2, cycle index
 * 0 and manual calls off. clone makes a shallow Object.clone copy, which is still independent
 * because every field is a primitive or a String.
 */
package com.zalmelix.module_app.model;

import java.util.Objects;

public class SnpDetectorAnalysisSetting implements Cloneable {

	/**
	 * 检测通道名称
	 */
	private String detectorName;

	/**
	 * 是否保持手动填入结果
	 *
	 * 设置参数：true - 是，false - 否
	 */
	private boolean isKeepManualCalls;

	/**
	 * 设置数据类型：终点，周期
	 */
	private int dataKind;

	/**
	 * 数据类型周期索引
	 */
	private int cycleIndex;

	/**
	 * 通道1阈值
	 */
	private double xCtThreshold;

	/**
	 * 通道2阈值
	 */
	private double yCtThreshold;

	private String tubeName;

	public SnpDetectorAnalysisSetting() {
		setDataKind(2);
		setCycleIndex(0);
		this.setKeepManualCalls(false);
		this.setTubeName(tubeName);
	}

	public String getDetectorName() {
		return detectorName;
	}

	public void setDetectorName(String detectorName) {
		this.detectorName = detectorName;
	}

	public String getTubeName() {
		return tubeName;
	}

	public void setTubeName(String tubeName) {
		this.tubeName = tubeName;
	}

	public boolean isKeepManualCalls() {
		return isKeepManualCalls;
	}

	public void setKeepManualCalls(boolean keepManualCalls) {
		isKeepManualCalls = keepManualCalls;
	}

	public int getDataKind() {
		return dataKind;
	}

	public void setDataKind(int dataKind) {
		this.dataKind = dataKind;
	}

	public int getCycleIndex() {
		return cycleIndex;
	}

	public void setCycleIndex(int cycleIndex) {
		this.cycleIndex = cycleIndex;
	}

	public double getxCtThreshold() {
		return xCtThreshold;
	}

	public void setxCtThreshold(double xCtThreshold) {
		this.xCtThreshold = xCtThreshold;
	}

	public double getyCtThreshold() {
		return yCtThreshold;
	}

	public void setyCtThreshold(double yCtThreshold) {
		this.yCtThreshold = yCtThreshold;
	}

	/**
	 * Because the class implements Cloneable, the null-returning catch is not reached.
	 */
	@Override
	public SnpDetectorAnalysisSetting clone() {
		Object objectCopy = null;
		try {
			objectCopy = super.clone();
		} catch (CloneNotSupportedException e) {
			return null;
		}
		return ((SnpDetectorAnalysisSetting) objectCopy);
	}

	/**
	 * A null argument gives false. The detector name, manual-calls flag, data kind and both
	 * thresholds must match, and the cycle index matters only when the data kind is 1. For
	 * example, two settings of kind 2 with cycle indexes 3 and 5 are equal, but two settings of
	 * kind 1 with those indexes are not. The tube name is not compared.
	 */
	public boolean areEqual(SnpDetectorAnalysisSetting instance) {
		if (instance == null)
			return false;

		if (Objects.equals(detectorName, instance.detectorName)) {
			if (isKeepManualCalls == instance.isKeepManualCalls
				&& dataKind == instance.dataKind
				&& xCtThreshold == instance.xCtThreshold
				&& yCtThreshold == instance.yCtThreshold
				) {
				if (dataKind == 1 && this.cycleIndex != instance.cycleIndex) {
					return false;
				} else {
					return true;
				}
			}
		}

		return false;
	}
}
