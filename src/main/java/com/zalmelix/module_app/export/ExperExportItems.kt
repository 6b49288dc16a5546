/*
 * Lists the export item kinds, from None through sample, plate, run program and raw data to the
 * quantification, melt, HRM, allelic discrimination and gene expression result tables.
 */
package com.zalmelix.module_app.export

enum class ExperExportItems {
    None,
    Detector,
    Sample,
    Plate,
    RunProgram,
    QuanRawData,
    MeltRawData,
    QuanResult,
    SnpResult,
    RelativeResult,
    MeltResult,
    MeltDetailResult,
    HRMRaw,
    HRMAligned,
    HRMDifference,
    EndPointResults,
    MeltAmpResults,
    MeltDerResults,
    MeltPeakResults,
    MeltPlateResults,
    MeltSummary,
    QuanAmpResults,
    QuanCtResults,
    QuantPlateResults,
    QuanSummary,
    AllelicDisResults,
    GeneExpressionResults,
    QuanAmpData
}
