/*
 * Replaces PdfDocument in Robolectric tests with pages drawn into bitmaps. startPage creates a
 * white bitmap of the page size and keeps it. It then builds a Page around a Canvas on that bitmap
 * through the Page constructor that is not public. finishPage and close do nothing, so every
 * started page stays in the list in start order. writeTo then writes a minimal PDF in which each
 * page is one full-page, flate-compressed RGB image, followed by an xref table built from recorded
 * byte offsets and a trailer.
 */
package com.zalmelix.module_app.window;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

/**
 * Robolectric has no PDF backend behind PdfDocument (Android's is native Skia code). This stand-in
 * gives each page a white bitmap of the page size that the app draws on through page.getCanvas(),
 * and writeTo writes a plain PDF with every page as one RGB image.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * One bitmap per started page, in start order. Nothing removes pages, and writeTo reads them
     * all.
     */
    private final List<Bitmap> pages = new ArrayList<>();

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws ReflectiveOperationException {
        Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        pages.add(page);
        // The (Canvas, PageInfo) constructor is called through reflection, so the canvas the app
        // draws on through page.getCanvas() is the one on the kept bitmap.
        Constructor<PdfDocument.Page> c = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        c.setAccessible(true);
        return c.newInstance(new Canvas(page), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
    }

    @Implementation
    protected void close() {
    }

    /** Objects: 1 catalog, 2 page tree, then per page its page, content and image. */
    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // Object numbers are fixed: catalog 1, page tree 2, then page i uses 3 + 3i for its
            // page, 4 + 3i for its content and 5 + 3i for its image. With two pages the kids read
            // "3 0 R 6 0 R ".
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        write(pdf, "%PDF-1.4\n");
        object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>", null);
        object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >>", null);
        for (int i = 0; i < pages.size(); i++) {
            Bitmap page = pages.get(i);
            int w = page.getWidth(), h = page.getHeight();
            object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                    + (5 + 3 * i) + " 0 R >> >> /Contents " + (4 + 3 * i) + " 0 R >>", null);
            // The content scales the unit-square image to w by h at the origin, so it fills the
            // MediaBox. The dictionary is passed as only "<<" because object adds /Length and
            // closes it.
            object(pdf, offsets, "<<", ("q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q").getBytes(StandardCharsets.US_ASCII));
            int[] argb = new int[w * h];
            // Pixels are read row by row from the top, which is the row order a PDF image expects.
            page.getPixels(argb, 0, w, 0, 0, w, h);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                for (int p : argb) {
                    // OutputStream.write(int) keeps only the low 8 bits. So p >> 16 gives red, p
                    // >> 8 gives green and p gives blue, and alpha is dropped: 0xFF336699 becomes
                    // 0x33, 0x66, 0x99.
                    z.write(p >> 16);
                    z.write(p >> 8);
                    z.write(p);
                }
            }
            object(pdf, offsets, "<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode", rgb.toByteArray());
        }
        // The position is taken before the xref table is written, because startxref must point at
        // the table's first byte.
        int xref = pdf.size();
        // Entry 0 is the free-list head. Each recorded offset then becomes a ten-digit in-use
        // entry in object-number order, and /Size counts entry 0 as well.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(pdf, table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    /** A dictionary, or with a stream the dictionary's opening up to its /Length. */
    private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String dict, byte[] stream) throws IOException {
        // The offset is recorded before the "n 0 obj" line, which is what an xref entry points at.
        // The object number is the list size after adding, so objects are numbered from 1 in the
        // order they are written.
        offsets.add(pdf.size());
        write(pdf, (offsets.size()) + " 0 obj\n" + dict);
        if (stream != null) {
            write(pdf, " /Length " + stream.length + " >>\nstream\n");
            pdf.write(stream);
            write(pdf, "\nendstream");
        }
        write(pdf, "\nendobj\n");
    }

    private static void write(ByteArrayOutputStream pdf, String text) {
        // Only ASCII text is written, so byte counts, and with them the offsets and /Length, equal
        // character counts.
        pdf.writeBytes(text.getBytes(StandardCharsets.US_ASCII));
    }
}
