package libv2ray;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Xray core (libv2ray's CoreController, a Go library). It reads the JSON config,
 * serves the first SOCKS5 inbound (no auth, CONNECT only) on the port and address the config names
 * and relays each CONNECT directly to its target; outbounds and routing are not applied. Each
 * outbound socket's descriptor goes to the protect callback the app gave, before it connects.
 */
public class CoreController {
    /** The app's callback that keeps the core's own sockets out of the VPN (VpnService.protect). */
    public interface Protector {
        boolean protect(int fd);
    }

    private final Protector protector;
    private volatile ServerSocket server;
    private volatile boolean running;

    /** A core without a protect callback (ApiConnector's own) leaves its sockets as they are. */
    public CoreController() {
        this(null);
    }

    public CoreController(Protector protector) {
        this.protector = protector;
    }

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

    private void serve(Socket client) {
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
            try (Socket upstream = SocketChannel.open().socket()) {
                try {
                    protect(upstream.getChannel());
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

    /**
     * The socket's descriptor (a JVM-internal field, readable with java.base/sun.nio.ch opened) goes
     * to the callback. Its answer is not checked: under Robolectric the platform's protect(int) is a
     * native call that answers false.
     */
    private void protect(SocketChannel channel) throws IOException {
        if (protector == null) return;
        try {
            Field fd = channel.getClass().getDeclaredField("fdVal");
            fd.setAccessible(true);
            protector.protect(fd.getInt(channel));
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new IOException("cannot protect the socket", e);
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
