/*
 * Sends one multipart/form-data POST made of text fields followed by file parts, each set off by
 * the boundary line, then reads the whole response body as UTF-8. The request body is written in
 * full before the response is read. Both lists must be non-null; empty lists give a body with only
 * the closing boundary.
 */
package com.zentevo.zhuanzhuan.utils;

import com.zentevo.zhuanzhuan.model.commonmodel.FormFieldKeyValuePair;
import com.zentevo.zhuanzhuan.model.commonmodel.UploadFileItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * 用 multipart/form-data 的 POST 提交表单字段和文件，返回服务器的应答正文
 */
public class HttpPostEmulator {

    /**
     * The boundary is fixed when the class loads, so every request in the process uses the same
     * one.
     */
    private static final String BOUNDARY = "----FormBoundary" + System.currentTimeMillis();
    private static final String LINE_END = "\r\n";

    /**
     * Throws on any network error; HttpURLConnection also throws from getInputStream when the
     * server answers with an error status.
     */
    public String sendHttpPostRequest(String serverUrl, ArrayList<FormFieldKeyValuePair> generalFormFields,
                                      ArrayList<UploadFileItem> filesToBeUploaded) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl).openConnection();
        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Connection", "Keep-Alive");
        conn.setRequestProperty("Charset", "UTF-8");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        try {
            OutputStream out = conn.getOutputStream();
            for (FormFieldKeyValuePair field : generalFormFields) {
                // Each text part is the boundary line, a Content-Disposition header naming the
                // field, a blank line, then the value and CRLF, all written as UTF-8.
                out.write(("--" + BOUNDARY + LINE_END
                        + "Content-Disposition: form-data; name=\"" + field.getKey() + "\"" + LINE_END
                        + LINE_END + field.getValue() + LINE_END).getBytes("UTF-8"));
            }
            for (UploadFileItem item : filesToBeUploaded) {
                // getFileName is treated as a path: the file is read from it, and only its last
                // name part is sent as filename.
                File file = new File(item.getFileName());
                out.write(("--" + BOUNDARY + LINE_END
                        + "Content-Disposition: form-data; name=\"" + item.getFormFieldName()
                        + "\"; filename=\"" + file.getName() + "\"" + LINE_END
                        + "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes("UTF-8"));
                // File contents are streamed 4096 bytes at a time, so large files are never held
                // in memory whole.
                InputStream in = new FileInputStream(file);
                try {
                    copy(in, out);
                } finally {
                    in.close();
                }
                // The CRLF after the raw bytes ends the part before the next boundary line.
                out.write(LINE_END.getBytes("UTF-8"));
            }
            // The closing boundary has two extra hyphens; without it the server cannot tell where
            // the form ends.
            out.write(("--" + BOUNDARY + "--" + LINE_END).getBytes("UTF-8"));
            out.flush();
            out.close();

            // Reading the input stream is what actually sends the request and waits for the
            // response.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            try {
                copy(in, response);
            } finally {
                in.close();
            }
            return response.toString("UTF-8");
        } finally {
            // disconnect in finally releases the connection on success and on failure alike.
            conn.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[4096];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
