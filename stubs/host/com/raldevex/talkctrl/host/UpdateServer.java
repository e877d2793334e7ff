/*
 * The stand-in update server: HTTPS on this machine (com.sun.net.httpserver) answering for the
 * host of the app's update URLs. At start it makes a self-signed certificate for that host
 * (keytool), writes the trust store and the hosts file that the JVM settings name
 * (javax.net.ssl.trustStore, jdk.net.hosts.file: see the pom), and serves under /ota/MODEL/:
 *   info.json            {"version", "ota", "url" (template with {language}), "changelog"}
 *   changelog.txt        the release notes
 *   fw_LANG.tar.gz       a tarball holding the image (IMAGE_SIZE bytes, version in its name)
 * Public fields change what it serves: version, ota, down (every answer 503), otherHost (the
 * template points to that host instead).
 */
package com.raldevex.talkctrl.host;

import com.raldevex.talkctrl.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class UpdateServer {
    public static final int IMAGE_SIZE = 6000;
    public static UpdateServer current;
    public volatile String version = "9.1";
    public volatile boolean ota = true;
    public volatile boolean down;
    public volatile String otherHost;
    public final String host;
    private final HttpsServer server;

    /** Starts the server once per JVM; later calls give the running one back with its fields reset. */
    public static synchronized UpdateServer start() throws Exception {
        if (current == null) {
            current = new UpdateServer();
        }
        current.version = "9.1";
        current.ota = true;
        current.down = false;
        current.otherHost = null;
        return current;
    }

    private UpdateServer() throws Exception {
        host = URI.create(RuntimeEnvironment.getApplication().getString(R.string.upd_info_url, "m")).getHost();
        File hosts = new File(System.getProperty("jdk.net.hosts.file"));
        File dir = hosts.getParentFile();
        dir.mkdirs();
        char[] password = "changeit".toCharArray();
        File keys = new File(dir, "server.p12");
        keys.delete();
        String keytool = System.getProperty("java.home") + "/bin/keytool";
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "EC", "-validity", "2",
                "-dname", "CN=" + host, "-ext", "SAN=dns:" + host, "-keystore", keys.getPath(), "-storetype", "PKCS12",
                "-storepass", "changeit").redirectErrorStream(true).start();
        p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            keyStore.load(in, password);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("server", keyStore.getCertificate("server"));
        try (FileOutputStream out = new FileOutputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            trust.store(out, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        // Another run on this machine may hold 127.0.0.1:443: take the next loopback address then.
        HttpsServer bound = null;
        for (int last = 1; bound == null; last++) {
            try {
                bound = HttpsServer.create(new InetSocketAddress("127.0.0." + last, 443), 0);
                Files.writeString(hosts.toPath(), "127.0.0." + last + " " + host + "\n127.0.0.1 localhost\n");
            } catch (BindException e) {
                if (last == 20) {
                    throw e;
                }
            }
        }
        server = bound;
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/ota/", this::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        String model = path.length == 4 ? path[2] : null;
        String name = path.length == 4 ? path[3] : "";
        byte[] body = null;
        if (down || model == null) {
            body = null;
        } else if (name.equals("info.json")) {
            String template = "https://" + (otherHost != null ? otherHost : host) + "/ota/" + model + "/fw_{language}.tar.gz";
            body = ("{\"version\":\"" + version + "\",\"ota\":" + ota + ",\"url\":\"" + template + "\",\"changelog\":\""
                    + changelog() + "\"}").getBytes(StandardCharsets.UTF_8);
        } else if (name.equals("changelog.txt")) {
            body = changelog().getBytes(StandardCharsets.UTF_8);
        } else if (name.startsWith("fw_") && name.endsWith(".tar.gz")) {
            body = tarball(model + "_" + version + ".bin", image());
        }
        exchange.sendResponseHeaders(body == null ? (down ? 503 : 404) : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) {
                out.write(body);
            }
        }
    }

    public String changelog() {
        return "Version " + version + ": clearer intercom audio";
    }

    /**
     * The image the tarball holds: IMAGE_SIZE bytes that follow from the version, led by "FW",
     * major, minor (what the stand-in unit runs after it committed the image).
     */
    public byte[] image() {
        byte[] image = new byte[IMAGE_SIZE];
        int seed = version.hashCode();
        for (int i = 0; i < image.length; i++) {
            seed = seed * 1103515245 + 12345;
            image[i] = (byte) (seed >> 16);
        }
        String[] parts = version.split("\\.");
        image[0] = 'F';
        image[1] = 'W';
        image[2] = (byte) Integer.parseInt(parts[0]);
        image[3] = (byte) (parts.length > 1 ? Integer.parseInt(parts[1]) : 0);
        return image;
    }

    /** A one-entry ustar archive, gzipped. */
    static byte[] tarball(String name, byte[] data) throws IOException {
        byte[] header = new byte[512];
        put(header, 0, name);
        put(header, 100, "0000644");
        put(header, 108, "0000000");
        put(header, 116, "0000000");
        put(header, 124, String.format("%011o", data.length));
        put(header, 136, "00000000000");
        header[156] = '0';
        put(header, 257, "ustar");
        java.util.Arrays.fill(header, 148, 156, (byte) ' ');
        int sum = 0;
        for (byte b : header) {
            sum += b & 0xff;
        }
        put(header, 148, String.format("%06o", sum));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream gz = new GZIPOutputStream(bytes)) {
            gz.write(header);
            gz.write(data);
            gz.write(new byte[(512 - data.length % 512) % 512 + 1024]);
        }
        return bytes.toByteArray();
    }

    private static void put(byte[] header, int at, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, header, at, bytes.length);
    }
}
