/*
 * Stand-in for the app's servers (the TN APIs, the CDN, the older app's XML feeds): one small HTTP
 * proxy on loopback that serves files from a data folder, keyed by host and path. The JVM reaches it
 * through its proxy settings (http.proxyHost/Port, https.proxyHost/Port); for CONNECT it ends TLS with
 * the certificate in stubs/server/keystore.p12, which the JVM trusts through javax.net.ssl.trustStore
 * (stubs/server/truststore.p12). A request for <host>/<path> is answered with
 * <data>/<host>/<path>?<query> if that file exists, else <data>/<host>/<path>, else 404; a file
 * "<name>.status" beside the data file gives the HTTP status to answer with (an error body).
 * The data folder is the system property "stub.data" (unset: stubs/data), read on every request.
 */
package stubserver;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StubServer {

    private static final String PASSWORD = "changeit";
    private static StubServer running;
    private static File defaultData;

    private final ServerSocket serverSocket;
    private final SSLContext sslContext;

    private StubServer(File stubsDir) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(stubsDir, "server/keystore.p12"))) {
            keyStore.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD.toCharArray());
        sslContext = SSLContext.getInstance("TLS");
        sslContext.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS classes are set up now, before Robolectric puts Conscrypt first among the
        // security providers: the JDK's own setup can't use Conscrypt's EC parameters.
        sslContext.createSSLEngine();
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "stub-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** Starts the server once per JVM and points the JVM's proxy and trust settings at it. */
    public static synchronized StubServer start() throws Exception {
        if (running != null) {
            return running;
        }
        File stubs = new File(System.getProperty("stub.dir", "stubs")).getAbsoluteFile();
        defaultData = new File(stubs, "data");
        if (System.getProperty("stub.data") == null) {
            System.setProperty("stub.data", defaultData.getPath());
        }
        running = new StubServer(stubs);
        String port = String.valueOf(running.serverSocket.getLocalPort());
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        System.setProperty("javax.net.ssl.trustStore", new File(stubs, "server/truststore.p12").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return running;
    }

    private void accept() {
        while (true) {
            try {
                Socket socket = serverSocket.accept();
                Thread worker = new Thread(() -> handle(socket), "stub-server-connection");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void handle(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] request = readHead(in);
            if (request == null) {
                return;
            }
            if ("CONNECT".equals(request[0])) {
                String host = request[1].substring(0, request[1].lastIndexOf(':'));
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket tls = (SSLSocket) sslContext.getSocketFactory().createSocket(s, in, true);
                tls.setUseClientMode(false);
                try (SSLSocket t = tls) {
                    InputStream tlsIn = new BufferedInputStream(t.getInputStream());
                    String[] inner = readHead(tlsIn);
                    if (inner != null) {
                        serve(host, inner[1], t.getOutputStream());
                    }
                }
            } else {
                URI uri = URI.create(request[1]);
                serve(uri.getHost(), uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : ""),
                        s.getOutputStream());
            }
        } catch (Exception ignored) {
            // the client went away
        }
    }

    /** Reads the request line and headers; returns {method, target}. */
    private static String[] readHead(InputStream in) throws IOException {
        String first = readLine(in);
        if (first == null || first.isEmpty()) {
            return null;
        }
        String line;
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            // headers are not needed
        }
        String[] parts = first.split(" ");
        return new String[]{parts[0], parts[1]};
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                sb.append((char) c);
            }
        }
        return c == -1 && sb.length() == 0 ? null : sb.toString();
    }

    private static void serve(String host, String target, OutputStream out) throws IOException {
        String setting = System.getProperty("stub.data");
        File data = setting != null ? new File(setting) : defaultData;
        String path = target.startsWith("/") ? target.substring(1) : target;
        File file = new File(new File(data, host), decode(path));
        int q = path.indexOf('?');
        if (!file.isFile() && q >= 0) {
            file = new File(new File(data, host), decode(path.substring(0, q)));
        }
        byte[] body;
        String status;
        if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            File statusFile = new File(file.getPath() + ".status");
            status = statusFile.isFile() ? new String(Files.readAllBytes(statusFile.toPath())).trim() + " Error" : "200 OK";
        } else {
            body = ("No stub file for " + host + "/" + path).getBytes(StandardCharsets.UTF_8);
            status = "404 Not Found";
        }
        String head = "HTTP/1.1 " + status + "\r\nContent-Type: " + contentType(file.getName())
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        out.write(body);
        out.flush();
    }

    private static String decode(String path) {
        return java.net.URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json; charset=utf-8";
        if (name.endsWith(".xml")) return "text/xml; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".jpg")) return "image/jpeg";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        return "text/plain; charset=utf-8";
    }
}
