/*
 * Sends an existing PDF, read through the content resolver from a Uri, to the Android print
 * framework. The framework calls onLayout first, which describes a document of unknown page count,
 * then onWrite, which copies the PDF bytes unchanged into the destination descriptor. Finally
 * onFinish forwards to the optional callback given at construction. Pages are neither rendered nor
 * selected here: the whole file is copied whatever page ranges are requested.
 */
package com.zalmelix.module_app.viewModel.experiment.report;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PdfPrintDocumentAdapter extends PrintDocumentAdapter {
    private Context context;
    private Uri pdfUri;
    private OnFinish onFinish;

    /**
     * Callback invoked from onFinish when the framework is done with this adapter; it may be null.
     */
    public interface OnFinish {
        void finish();
    }

    public PdfPrintDocumentAdapter(Context context, Uri pdfUri, OnFinish onFinish) {
        this.context = context;
        this.pdfUri = pdfUri;
        this.onFinish = onFinish;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle metadata) {
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }

        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder("pdf_document");
        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build();

        // Passing true when the new attributes differ from the old ones makes the framework ask
        // for a fresh write; equal attributes let it reuse the previous output.
        callback.onLayoutFinished(builder.build(), !newAttributes.equals(oldAttributes));
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {
        InputStream input = null;
        OutputStream output = null;

        try {
            input = context.getContentResolver().openInputStream(pdfUri);
            output = new FileOutputStream(destination.getFileDescriptor());

            // Copies in 16 KiB chunks; the buffer size only affects throughput, not the result.
            byte[] buf = new byte[16384];
            int bytesRead;

            // read returns -1 at end of stream, so the loop ends there or at the first check after
            // cancellation, in which case a partly copied file is reported as cancelled below.
            while ((bytesRead = input.read(buf)) >= 0 && !cancellationSignal.isCanceled()) {
                output.write(buf, 0, bytesRead);
            }

            if (cancellationSignal.isCanceled()) {
                callback.onWriteCancelled();
            } else {
                // Reports all pages as written because the PDF is copied whole.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            }
        } catch (Exception e) {
            // Any failure, such as an unreadable Uri or a write error, is reported with the
            // exception message, which may be null.
            callback.onWriteFailed(e.getMessage());
        } finally {
            // Closing happens in finally so both streams are released after success, cancellation
            // and failure alike.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void onFinish() {
        super.onFinish();
        if(this.onFinish != null){
            this.onFinish.finish();
        }
    }
}
