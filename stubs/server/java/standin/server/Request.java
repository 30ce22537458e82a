// Backend stand-in (not the real server): one parsed request.
package standin.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Path below the API prefix plus the GET query and form-encoded POST fields (UTF-8). */
public class Request {

    private final String method;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    /** File parts of a multipart POST, by field name. */
    private final Map<String, byte[]> files = new LinkedHashMap<>();

    public Request(String method, String path) {
        this.method = method;
        this.path = path;
    }

    static Request parse(HttpExchange ex, String prefix) {
        String full = ex.getRequestURI().getPath();
        Request req = new Request(ex.getRequestMethod(), full.substring(prefix.length()));
        req.addForm(ex.getRequestURI().getRawQuery());
        if ("POST".equals(req.method)) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) {
                byte[] body = in.readAllBytes();
                if (type != null && type.startsWith("multipart/form-data")) {
                    req.addMultipart(body, type.substring(type.indexOf("boundary=") + 9));
                } else {
                    req.addForm(new String(body, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return req;
    }

    public void addForm(String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields, parts with a filename become files. */
    void addMultipart(byte[] body, String boundary) {
        // ISO-8859-1 keeps one char per byte, so the file bytes survive the split.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String field = part.substring(name + 6, part.indexOf('"', name + 6));
            String content = part.substring(head + 4, part.lastIndexOf("\r\n"));
            if (part.substring(0, head).contains("filename=")) {
                files.put(field, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The file part of that field; a missing one fails the request with state 1. */
    public byte[] needFile(String name) {
        byte[] file = files.get(name);
        if (file == null) {
            throw new Envelope.Failure("缺少文件" + name);
        }
        return file;
    }

    public String path() {
        return path;
    }

    /** The field, or null when it was not sent. */
    public String get(String name) {
        return params.get(name);
    }

    /** The field; a missing or empty one fails the request with state 1. */
    public String need(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw new Envelope.Failure("缺少参数" + name);
        }
        return value;
    }

    /** The page that indexName (from 1) and pageSize ask for. */
    public <T> List<T> page(List<T> list, String indexName) {
        int size = needInt("pageSize");
        int from = (needInt(indexName) - 1) * size;
        if (size <= 0 || from < 0) {
            throw new Envelope.Failure("参数错误" + indexName);
        }
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(from + size, list.size()));
    }

    public int needInt(String name) {
        try {
            return Integer.parseInt(need(name).trim());
        } catch (NumberFormatException e) {
            throw new Envelope.Failure("参数错误" + name);
        }
    }

    /** One log line; password fields are masked. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(method).append(' ').append(path);
        for (Map.Entry<String, String> e : params.entrySet()) {
            boolean secret = e.getKey().toLowerCase().contains("password");
            sb.append(' ').append(e.getKey()).append('=').append(secret ? "***" : e.getValue());
        }
        return sb.toString();
    }
}
