/*
 * Serves fixed byte bodies over loopback HTTP for tests. For each path, callers fill the shared
 * maps with a body, an optional Content-Encoding label and an optional stall offset, then fetch
 * url(path). Requests are matched by path only, and an unknown path gets a 404 with no body. A
 * stalled path writes its first bytes, flushes, then blocks on the one shared latch, so a single
 * countDown on release frees every stalled response at once.
 */
package com.mivorio.dev293330.app299669;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ConcurrentHashMap;

/** A loopback HTTP server for the tests: serves each path's bytes, gzip-labelled when asked. */
final class FeedServer implements AutoCloseable {
    final Map<String, byte[]> bodies = new ConcurrentHashMap<>();
    final Map<String, String> encodings = new ConcurrentHashMap<>();
    /** A path's body stalls at this offset until release opens. */
    final Map<String, Integer> stalls = new ConcurrentHashMap<>();
    final CountDownLatch release = new CountDownLatch(1);
    private final HttpServer server;

    FeedServer() throws IOException {
        // Port 0 lets the system pick a free port; url reads the bound port back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = bodies.get(path);
            // Only the header is set and the stored bytes go out unchanged, so a gzip label needs
            // bytes that are already gzip-compressed.
            if (encodings.containsKey(path)) exchange.getResponseHeaders().add("Content-Encoding", encodings.get(path));
            // A length of 0 selects chunked transfer, which lets a stalled body go out in two
            // parts; -1 sends no body for the 404.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : 0);
            try (OutputStream out = exchange.getResponseBody()) {
                int stall = stalls.getOrDefault(path, -1);
                if (stall >= 0) {
                    out.write(body, 0, stall);
                    out.flush();
                    // The handler thread blocks here, and meanwhile the client has only the
                    // partial body.
                    release.await();
                    out.write(body, stall, body.length - stall);
                } else if (body != null) out.write(body);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        });
        server.start();
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    String serve(String path, String body) {
        bodies.put(path, body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return url(path);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
