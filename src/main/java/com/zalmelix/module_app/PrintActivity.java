/*
 * Has no layout of its own. It reads the file URI from the intent extra "fileUri" and wraps it in
 * a PdfPrintDocumentAdapter. It then hands that adapter to the system print service with default
 * attributes of A5 landscape paper, 160 dpi and no margins. The adapter's callback finishes the
 * activity, so the activity lasts only as long as the print job.
 */
package com.zalmelix.module_app;

import android.net.Uri;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalmelix.module_app.viewModel.experiment.report.PdfPrintDocumentAdapter;

public class PrintActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 从Intent中获取文件URI
        Uri fileUri = getIntent().getParcelableExtra("fileUri");

        PrintManager printManager = (PrintManager) getSystemService(PRINT_SERVICE);
        String jobName = "Document";

        // 使用文件URI创建一个自定义的打印适配器
        PdfPrintDocumentAdapter printAdapter = new PdfPrintDocumentAdapter
                (this, fileUri,() -> {
                    // This is the adapter's completion callback; closing the activity here returns
                    // the user to the previous screen.
                    this.finish();
                });

        // 设置打印属性
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        builder.setMediaSize
                (PrintAttributes.MediaSize.ISO_A5.asLandscape()); // Set paper size to A5
        // The id and label are both "pdf", and the resolution is 160 dpi both horizontally and
        // vertically.
        PrintAttributes.Resolution resolution = new PrintAttributes.Resolution("pdf", "pdf", 160, 160);
        builder.setResolution(resolution); // Set resolution to 160 DPI
        builder.setMinMargins(PrintAttributes.Margins.NO_MARGINS); // Set margins to none

        // 开始打印
        printManager.print(jobName, printAdapter, builder.build());
    }
}
