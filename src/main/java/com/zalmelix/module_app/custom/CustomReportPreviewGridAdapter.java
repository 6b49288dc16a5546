/*
 * Renders a list of PrintReportModel items as report preview cards and fills one chart per card
 * according to the model's report type: 1 fills a line chart, 3 a melting line chart, 2 a scatter
 * chart. Each ViewHolder sets up all three charts once when it is created, giving each an empty
 * data object. The bind methods then clear that object's data set list, refill it from the model's
 * FlrGraphModel list and derive the axis limits from the entries. The data list is held by
 * reference, and clicks go to an optional listener with the current adapter position.
 */
package com.zalmelix.module_app.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.zalmelix.module_app.databinding.CustomReportItemBinding;
import com.zalmelix.module_app.viewModel.experiment.experimentAnalysis.FlrGraphModel;
import com.zalmelix.module_app.window.report.PrintReportModel;

import java.util.ArrayList;
import java.util.List;

public class CustomReportPreviewGridAdapter  extends RecyclerView.Adapter<CustomReportPreviewGridAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, not a copy; getItemCount and each bind read it directly,
     * so the caller must notify the adapter after changing it.
     */
    List<PrintReportModel> mData;
    Context mContext;
    int mLayoutId;
    /**
     * Data-binding variable id under which each model is set on the item binding.
     */
    int mVarId;

    public void setItemClickListener(CustomReportPreviewGridAdapter.ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * Optional; it stays null until setItemClickListener is called, and clicks are ignored while
     * it is null.
     */
    CustomReportPreviewGridAdapter.ItemClickListener onItemClickListener;

    /**
     * The raw List is stored unchecked, so its elements must be PrintReportModel or a
     * ClassCastException surfaces later when a row is bound.
     */
    public CustomReportPreviewGridAdapter(Context mContext, int mLayoutId, int mVarId, List data){
        this.mContext = mContext;
        this.mLayoutId = mLayoutId;
        this.mVarId = mVarId;
        mData = data;
    }

    @NonNull
    @Override
    public CustomReportPreviewGridAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout given as mLayoutId must produce a CustomReportItemBinding, since the generic
        // result is assigned to that type.
        CustomReportItemBinding binding = DataBindingUtil.inflate(layoutInflater, mLayoutId, parent, false);
        ViewHolder holder = new ViewHolder(binding);
        // The click handler is attached once per holder; the position is looked up at click time,
        // so it stays correct after the holder is rebound to another row.
        ItemClickEvent(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomReportPreviewGridAdapter.ViewHolder holder, int position) {
        // All three bind methods run for every row; each returns early unless the report type
        // matches its chart, so only the matching chart gets new data.
        holder.getBinding().setVariable(mVarId, mData.get(position));
        holder.bindLineChartData(mData.get(position));
        holder.bindMeltingFluLineChartData(mData.get(position));
        holder.bindHomozygousLineChartData(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void ItemClickEvent(ViewHolder holder) {
        holder.binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION is reported when the holder has been removed or is waiting for a layout
            // pass; such clicks are dropped rather than indexing mData with -1.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), mData.get(position));
            }
        });

    }

    /**
     * Non-static, so its constructor can call the adapter's chart setup methods.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CustomReportItemBinding binding;
        LineChart lineChart;
        LineChart meltingFluLineChart;
        ScatterChart homozygousScatterChart;

        public ViewHolder(CustomReportItemBinding binding) {
            super(binding.getRoot());

            lineChart = binding.lineChart;
            meltingFluLineChart = binding.meltingFluLineChart;
            homozygousScatterChart = binding.homozygousScatterChart;

            this.binding = binding;

            // Setup must come before any bind, because the bind methods read getData() and write
            // into its data set list; a chart that was never given data returns null there.
            initLineChart(lineChart);
            initMeltingFluLineChart(meltingFluLineChart);
            initHomozygousLineChart(homozygousScatterChart);
        }

        public CustomReportItemBinding getBinding() {
            return binding;
        }

        public void bindLineChartData(PrintReportModel model) {
            // Only report type 1 uses this chart.
            if (model.getReportType() != 1) {
                return;
            }

            List<FlrGraphModel> flrGraphModelList = model.getFlrGraphModel();

            LineData lineData = lineChart.getData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            // The existing LineData object is kept; only its list of data sets is replaced, one
            // per FlrGraphModel.
            dataSets.clear();
            for (FlrGraphModel data : flrGraphModelList) {
                dataSets.add(data.getLineDataSet());
            }

            // 找Max
            float xMax = 5;
            // The starting values act as floors, so the axes never shrink below x 5 and y 400.
            // Example: entries peaking at x 40 and y 250 give xMax 40 and yMax 400, so the axes
            // end at 45 and 405. An empty list keeps the floors and gives 10 and 405.
            float yMax = 400;
            if (flrGraphModelList.size() != 0) {
                for (FlrGraphModel data : flrGraphModelList) {
                    for (Entry e : data.getLineDataSet().getEntries()) {
                        xMax = xMax < e.getX() ?e.getX() : xMax;
                        yMax = yMax < e.getY() ?e.getY() : yMax;
                    }

                }
            }

            float xAxisMax = xMax + 5;
            float yAxisMax = yMax + 5;

            // Lets the chart recompute its value range after the data sets were swapped in place,
            // before the new axis limits are applied.
            lineChart.notifyDataSetChanged();
            lineChart.getXAxis().setAxisMinimum(0);
            lineChart.getXAxis().setAxisMaximum(xAxisMax);
            lineChart.getAxisLeft().setAxisMaximum(yAxisMax);
            // Resets any zoom or pan so the whole axis range is shown.
            lineChart.fitScreen();
            lineChart.invalidate();
        }

        public void bindMeltingFluLineChartData(PrintReportModel model) {
            // Only report type 3 uses this chart.
            if (model.getReportType() != 3) {
                return;
            }

            List<FlrGraphModel> flrGraphModelList = model.getFlrGraphModel();

            LineData lineData = meltingFluLineChart.getData();
            List<ILineDataSet> dataSets = lineData.getDataSets();
            dataSets.clear();
            for (FlrGraphModel data : flrGraphModelList) {
                dataSets.add(data.getLineDataSet());
            }

            // 找Max
            float xMax = 5;
            // xMin starts far above any expected x, so the first entry replaces it. Example:
            // entries with x from 60 to 95 and y up to 1200 give an x axis from 59 to 100 and a y
            // axis up to 1205; the left axis minimum stays at the 0 set during setup.
            float yMax = 5;
            float xMin = 10000000;
            if (flrGraphModelList.size() != 0) {
                for (FlrGraphModel data : flrGraphModelList) {
                    for (Entry e : data.getLineDataSet().getEntries()) {
                        xMax = xMax < e.getX() ?e.getX() : xMax;
                        yMax = yMax < e.getY() ?e.getY() : yMax;
                        xMin = xMin > e.getX() ?e.getX() : xMin;
                    }

                }
            }

            float xAxisMax = xMax + 5;
            float yAxisMax = yMax + 5;
            float xAxisMin = xMin - 1;

            meltingFluLineChart.getXAxis().setAxisMinimum(xAxisMin);
            meltingFluLineChart.getXAxis().setAxisMaximum(xAxisMax);
            meltingFluLineChart.getAxisLeft().setAxisMaximum(yAxisMax);
            meltingFluLineChart.fitScreen();
            meltingFluLineChart.invalidate();
        }

        public void bindHomozygousLineChartData(PrintReportModel model) {
            // Only report type 2 uses this chart, and it reads each model's point data set rather
            // than its line data set.
            if (model.getReportType() != 2) {
                return;
            }

            List<FlrGraphModel> flrGraphModelList = model.getFlrGraphModel();

            ScatterData scatterData = homozygousScatterChart.getData();
            List<IScatterDataSet> dataSets = scatterData.getDataSets();
            dataSets.clear();
            for (FlrGraphModel data : flrGraphModelList) {
                dataSets.add(data.getPointDataSet());
            }

            // 找Max
            float xMax = 10;
            // Floors of 10 on both axes keep a minimum range when all points lie near zero.
            float yMax = 10;
            if (flrGraphModelList.size() != 0) {
                for (FlrGraphModel data : flrGraphModelList) {
                    for (Entry e : data.getPointDataSet().getEntries()) {
                        xMax = xMax < e.getX() ?e.getX() : xMax;
                        yMax = yMax < e.getY() ?e.getY() : yMax;
                    }

                }
            }

            // Adds 5% above the largest value and starts the axis 2% of that maximum below zero,
            // so points on the origin are not cut off. Example: xMax 200 gives an x axis from -4.2
            // to 210; the y floor of 10 gives -0.21 to 10.5.
            float xAxisMax = (float) (xMax + xMax * 0.05);
            float xAxisMin = (float) (0 - xAxisMax * 0.02);
            float yAxisMax = (float) (yMax + yMax * 0.05);
            float yAxisMin = (float) (0 - yAxisMax * 0.02);

            homozygousScatterChart.getXAxis().setAxisMinimum(xAxisMin);
            homozygousScatterChart.getXAxis().setAxisMaximum(xAxisMax);

            homozygousScatterChart.getAxisLeft().setAxisMinimum(yAxisMin);
            homozygousScatterChart.getAxisLeft().setAxisMaximum(yAxisMax);
            homozygousScatterChart.fitScreen();
            homozygousScatterChart.invalidate();
        }
    }

    /**
     * Makes a static, non-interactive line chart: touch, drag and scaling are off, the description
     * is removed and the right axis is hidden. The axis limits set here are defaults that
     * bindLineChartData replaces.
     */
    private void initLineChart(LineChart chart){
        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        // Asks for up to 20 x labels without forcing that exact count; granularity 1 keeps labels
        // at least one unit apart.
        xAxis.setLabelCount(20, false);

        // y轴（AxisLeft）
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextSize(10f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisMaximum(400f);
        axisLeft.setGranularity(1f);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(false);

        // y轴（AxisRight）
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        // An empty data object must be in place, because the bind methods add data sets to it
        // instead of calling setData.
        LineData lineData = new LineData(iLineDataSets);

        chart.setData(lineData);
        // Animates both axes over 800 ms each.
        chart.animateXY(800,800);
        chart.setScaleMinima(1f,1f);
        chart.invalidate();
    }

    /**
     * Same setup as initLineChart; bindMeltingFluLineChartData later replaces the x minimum and
     * maximum and the left axis maximum.
     */
    private void initMeltingFluLineChart(LineChart chart){
        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(10f);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(20, false);

        // y轴（AxisLeft）
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextSize(10f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisMaximum(400f);
        axisLeft.setGranularity(1f);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(false);

        // y轴（AxisRight）
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        LineData lineData = new LineData(iLineDataSets);

        chart.setData(lineData);
        chart.animateXY(800,800);
        chart.setScaleMinima(1f,1f);
        chart.invalidate();
    }

    /**
     * Scatter variant of the same setup, with text size 9 and up to 10 x labels; its bind method
     * replaces all four axis limits.
     */
    private void initHomozygousLineChart(ScatterChart chart){
        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        chart.setDescription(null);
        chart.getLegend().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);

        // x轴
        XAxis xAxis = chart.getXAxis();
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(9f);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(10f);
        xAxis.setLabelCount(10, false);

        // y轴（AxisLeft）
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setTextSize(9f);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setAxisMaximum(400f);
        axisLeft.setGranularity(1f);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(false);

        // y轴（AxisRight）
        YAxis axisRight = chart.getAxisRight();
        axisRight.setEnabled(false);

        List<IScatterDataSet> iLineDataSets = new ArrayList<>();
        // Starts empty for the same reason as the line charts: bindHomozygousLineChartData fills
        // its data set list.
        ScatterData lineData = new ScatterData(iLineDataSets);
        lineData.setDrawValues(false);
        chart.setData(lineData);
        chart.animateXY(800,800);
        chart.setScaleMinima(1f,1f);
        chart.invalidate();
    }

    /**
     * Receives the clicked row's adapter position and its model.
     */
    public interface ItemClickListener {
        void onItemClick(int position, PrintReportModel model);
    }
}
