/*
 * Saves objects as JSON inside a one-entry zip file and reads them back, with a plain-JSON
 * fallback when a file or byte array cannot be read as a zip. writeJsonToFile checks the path and
 * creates the parent folders and the file. zipFile then streams fastjson output into an entry
 * named after the file and forces the data to disk. Serialization in zipFile and toJsonString runs
 * through the shared valueFilter and writes non-string map keys as strings. toObject and toArrays
 * try the zip readers first and, on any exception, reparse the whole file as raw JSON; they return
 * null when the file is missing or both reads fail.
 */
package com.zalmelix.module_app.utils;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeConfig;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alibaba.fastjson.serializer.ValueFilter;
import com.zalmelix.module_common.utils.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class JsonUtils {
    private final static String TAG = "JsonUtils";
    /**
     * 最大长度保留两位小数，多余四舍五入
     */
    @SuppressWarnings("all")
    private static final ValueFilter valueFilter = (object, name, value) -> {
        // Rounds doubles to two decimals, e.g. 3.146 * 100 = 314.6, which rounds to 315 and gives
        // 3.15. Double[] and double[] values are rounded in a copy, so the caller's array keeps
        // its values; a null in a Double[] stays null.
        if (value instanceof Double) {
            double originDouble = (double) value;
            return (Math.round(originDouble * 100)) / 100.0d;
        } else if (value instanceof Double[]) {
            Double[] rounded = ((Double[]) value).clone();
            for (int i = 0; i < rounded.length; i++) {
                if (rounded[i] != null) rounded[i] = (Math.round(rounded[i] * 100)) / 100.0d;
            }
            return rounded;
        } else if (value instanceof double[]) {
            double[] rounded = ((double[]) value).clone();
            for (int i = 0; i < rounded.length; i++) {
                rounded[i] = (Math.round(rounded[i] * 100)) / 100.0d;
            }
            return rounded;
        } else {
            return value;
        }
    };

    /**
     * Returns 1 on success and 2 in these cases: the path is a directory, the path has no parent,
     * the parent is a regular file, or any exception escapes. A bare relative name such as
     * "data.json" has a null parent, so it returns 2 without writing.
     */
    public static int writeJsonToFile(Object json, String path) {
        File file = new File(path);
        Log.i(TAG, "保存文件: " + path);
        try {
            if (file.isDirectory()) {
                Log.e(TAG, "当前文件为目录，不可保存实验数据: " + path);
                return 2;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.isFile()) {
                // The mkdirs result is not checked; if the folders are still missing,
                // createNewFile or the output stream throws, and the catch turns that into 2.
                if (!dir.exists()) dir.mkdirs();
                // An existing file is not recreated here, but the FileOutputStream in zipFile
                // truncates it, so old content is fully replaced.
                if (!file.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    file.createNewFile();
                    //noinspection ResultOfMethodCallIgnored
                    file.setReadable(true);
                    //noinspection ResultOfMethodCallIgnored
                    file.setWritable(true);
                }
                //写入信息
                zipFile(file, json);
            } else {
                Log.e(TAG, "无上级目录或非目录");
                return 2;
            }
        } catch (Exception e) {
            return 2;
        }
        return 1;
    }

    /**
     * The zip holds a single entry that takes the file's own name, so run.json contains an entry
     * called run.json. Any failure is logged frame by frame and rethrown, which writeJsonToFile
     * reports as 2.
     */
    private static void zipFile(File file, Object jsonStr) throws IOException {
        try {
            FileOutputStream fos = new FileOutputStream(file);
            ZipOutputStream output = new ZipOutputStream(fos);
            ZipEntry zipEntry = new ZipEntry(file.getName());
            output.putNextEntry(zipEntry);
            // WriteNonStringKeyAsString turns a map key such as Integer 5 into the JSON key "5",
            // so the output stays valid for readers that expect string keys.
            JSON.writeJSONString(output,
                    StandardCharsets.UTF_8,
                    jsonStr,
                    SerializeConfig.globalInstance,
                    new SerializeFilter[]{valueFilter},
                    null,
                    JSON.DEFAULT_GENERATE_FEATURE,
                    SerializerFeature.WriteNonStringKeyAsString);
            output.flush();
            output.closeEntry();
            // Closed first, so the zip's central directory is written before the data is forced.
            output.close();
            // "rwd" opens the finished file for synchronous content writes, and force(false)
            // flushes its content but not its metadata to storage.
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
            //forceToDisk
            randomAccessFile.getChannel().force(false);
            randomAccessFile.close();
        } catch(Exception e) {
            for (StackTraceElement element: e.getStackTrace()) {
                LogUtils.error(element.toString());
            }
            throw e;
        }
    }

    /**
     * Parses every entry in order, and the object from the last entry wins. If no entry yields an
     * object, it throws, and the caller treats that as the signal to fall back to plain JSON.
     */
    private static Object unzipFiles(String path, Class<?> clazz) throws Exception {
        FileInputStream fis = new FileInputStream(path);
        ZipInputStream input = new ZipInputStream(fis);
        Object jsonObj = null;
        while (input.getNextEntry() != null) {
            jsonObj = JSON.parseObject(input, clazz);
            input.closeEntry();
        }
        input.close();
        if (jsonObj == null) {
            throw new Exception();
        } else {
            return jsonObj;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> unzipArrayFiles(String path, Class<?> clazz) throws Exception {
        ZipFile zipFile = new ZipFile(path);
        FileInputStream fis = new FileInputStream(path);
        ZipInputStream input = new ZipInputStream(fis);
        ZipEntry zipEntry;
        List dataBufferList = null;
        while ((zipEntry = input.getNextEntry()) != null) {
            BufferedReader br = new BufferedReader(new InputStreamReader(zipFile.getInputStream(zipEntry)));
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            // Each entry overwrites the list, so only the last entry's array is returned.
            dataBufferList = JSON.parseArray(sb.toString(), clazz);
            input.closeEntry();
        }
        input.close();
        zipFile.close();
        if (dataBufferList == null) {
            throw new Exception();
        } else {
            return dataBufferList;
        }
    }

    /**
     * Works like the path version but reads the zip from memory. It throws on no entries or a null
     * result, so toObject(byte[]) can fall back.
     */
    private static Object unzipFiles(byte[] bytes, Class<?> clazz) throws Exception {
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ZipInputStream input = new ZipInputStream(bis);
        Object jsonObj = null;
        while (input.getNextEntry() != null) {
            jsonObj = JSON.parseObject(input, clazz);
            input.closeEntry();
        }
        input.close();
        if (jsonObj == null) {
            throw new Exception();
        } else {
            return jsonObj;
        }
    }
    /**
     * 对象转Json字符串
     */
    public static String toJsonString(Object obj, SerializeFilter... filters) {
        SerializeFilter[] serializeFilters = new SerializeFilter[filters.length + 1];
        System.arraycopy(filters, 0, serializeFilters, 0, filters.length);
        serializeFilters[filters.length] = valueFilter;
        return JSON.toJSONString(obj,
                SerializeConfig.globalInstance,
                serializeFilters,
                null,
                JSON.DEFAULT_GENERATE_FEATURE,
                SerializerFeature.WriteNonStringKeyAsString);
    }

    @SuppressWarnings("all")
    public static Object toObject(String path, Class<?> clazz) {
        File file = new File(path);
        try {
            if (file.exists()) {
                Object result = unzipFiles(path, clazz);
                return result;
            } else {
                return null;
            }
        } catch(Exception e) {
            try {
                Path filePath = file.toPath();
                InputStream in = Files.newInputStream(filePath);
                // The buffer is sized from the file length at this moment and filled one byte at a
                // time. A file that grows before the read loop finishes overruns the buffer, which
                // the inner catch turns into null.
                byte[] buffer = new byte[(int)file.length()];
                int current;
                int pos = 0;
                while ((current = in.read()) != -1) {
                    buffer[pos] = (byte) current;
                    pos++;
                }
                in.close();
                Object result;
                // fastjson decodes byte input as UTF-8, the same charset zipFile writes.
                result = JSON.parseObject(buffer, clazz);
                return result;
            } catch(Exception e2) {
                // Only the fallback failure is logged; the first exception from the zip read is
                // dropped.
                for (StackTraceElement element: e2.getStackTrace()) {
                    LogUtils.error(element.toString());
                }
                return null;
            }

        }
    }
    /**
     * Does the same two-step read on an in-memory array: zip first, then plain JSON. Any failure
     * returns null without logging.
     */
    public static Object toObject(byte[] bytes, Class<?> clazz) {
        try {
            return unzipFiles(bytes, clazz);
        } catch(Exception e) {
            try {
                return JSON.parseObject(bytes, clazz);
            } catch(Exception e2) {
                return null;
            }
        }
    }

    /**
     * 文件转 Java List 类型
     */
    public static <T> List<T> toArrays(String path, Class<T> clazz) {
        File file = new File(path);
        List<T> dataBufferList = null;
        try {
            if (file.exists()) {
                dataBufferList = unzipArrayFiles(path, clazz);
                return dataBufferList;
            } else {
                return null;
            }
        } catch(Exception e) {
            try {
                Path filePath = file.toPath();
                InputStream in = Files.newInputStream(filePath);
                byte[] buffer = new byte[(int)file.length()];
                int current;
                int pos = 0;
                while ((current = in.read()) != -1) {
                    buffer[pos] = (byte) current;
                    pos++;
                }
                in.close();
                // new String(buffer) decodes with the platform default charset, unlike the zip
                // writer, which uses UTF-8 explicitly.
                dataBufferList = JSON.parseArray(new String(buffer), clazz);
                return dataBufferList;
            } catch(Exception e2) {
                return null;
            }
        }
    }

}
