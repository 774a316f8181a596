package libv2ray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Xray core (libv2ray's CoreController, a Go library). It reads the JSON config,
 * serves the first SOCKS5 inbound (no auth, CONNECT only) on the port and address the config names
 * and relays each CONNECT directly to its target; outbounds and routing are not applied.
 */
public class CoreController {
    private volatile ServerSocket server;
    private volatile boolean running;

    public boolean getIsRunning() {
        return running;
    }

    public synchronized void startLoop(String configJson) throws Exception {
        if (running) throw new IllegalStateException("core already running");
        JSONArray inbounds = new JSONObject(configJson).getJSONArray("inbounds");
        JSONObject socks = null;
        for (int i = 0; i < inbounds.length(); i++) {
            if ("socks".equals(inbounds.getJSONObject(i).optString("protocol"))) socks = inbounds.getJSONObject(i);
        }
        if (socks == null) throw new IllegalArgumentException("no socks inbound");
        ServerSocket socket = new ServerSocket();
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(InetAddress.getByName(socks.optString("listen", "127.0.0.1")), socks.getInt("port")));
        server = socket;
        running = true;
        Thread acceptor = new Thread(() -> acceptLoop(socket), "core-accept");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public synchronized void stopLoop() throws Exception {
        running = false;
        ServerSocket socket = server;
        server = null;
        if (socket != null) socket.close();
    }

    private void acceptLoop(ServerSocket socket) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                Thread handler = new Thread(() -> serve(client), "core-conn");
                handler.setDaemon(true);
                handler.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            OutputStream out = c.getOutputStream();
            if (in.read() != 5) return;
            int methods = in.read();
            in.readNBytes(methods);
            out.write(new byte[]{5, 0});
            byte[] head = in.readNBytes(4);
            if (head.length < 4 || head[1] != 1) {
                out.write(new byte[]{5, 7, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            String host;
            if (head[3] == 1) host = InetAddress.getByAddress(in.readNBytes(4)).getHostAddress();
            else if (head[3] == 4) host = InetAddress.getByAddress(in.readNBytes(16)).getHostAddress();
            else host = new String(in.readNBytes(in.read()), StandardCharsets.US_ASCII);
            int port = (in.read() << 8) | in.read();
            try (Socket upstream = new Socket()) {
                try {
                    upstream.connect(new InetSocketAddress(host, port), 10000);
                } catch (IOException e) {
                    out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                    return;
                }
                out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
                out.flush();
                Thread up = new Thread(() -> pipe(in, upstream), "core-up");
                up.setDaemon(true);
                up.start();
                pipe(upstream.getInputStream(), out);
            }
        } catch (IOException ignored) {
        }
    }

    private static void pipe(Object from, Object to) {
        try {
            InputStream in = from instanceof InputStream ? (InputStream) from : ((Socket) from).getInputStream();
            OutputStream out = to instanceof OutputStream ? (OutputStream) to : ((Socket) to).getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
            if (to instanceof Socket) ((Socket) to).shutdownOutput();
        } catch (IOException ignored) {
        }
    }
}
