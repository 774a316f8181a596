package com.rendania.vpn.vpn;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the hev-socks5-tunnel JNI library (tun2socks). It runs against the TUN descriptor
 * it is given: a reader thread takes the packets the system writes to the interface and counts
 * them as sent. It does not parse packets or forward them to the SOCKS server, so nothing is ever
 * received. Stats are {tx packets, tx bytes, rx packets, rx bytes}.
 */
public final class Tun2Socks {
    private static final AtomicLong txPackets = new AtomicLong();
    private static final AtomicLong txBytes = new AtomicLong();
    private static final AtomicLong rxPackets = new AtomicLong();
    private static final AtomicLong rxBytes = new AtomicLong();
    private static Thread reader;
    private static ParcelFileDescriptor descriptor;

    private Tun2Socks() {
    }

    /** Writes the tunnel config (SOCKS5 server 127.0.0.1:10808, MTU 8500) and returns its path. */
    public static String buildConfig(Context context) {
        File file = new File(context.getCacheDir(), "tun2socks.yml");
        String yaml = "tunnel:\n  mtu: 8500\nsocks5:\n  address: 127.0.0.1\n  port: 10808\n  udp: 'udp'\n";
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(yaml.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot write tun2socks config", e);
        }
        return file.getAbsolutePath();
    }

    public static synchronized void TProxyStartService(String configPath, int fd) {
        TProxyStopService();
        txPackets.set(0);
        txBytes.set(0);
        rxPackets.set(0);
        rxBytes.set(0);
        ParcelFileDescriptor pfd;
        try {
            pfd = ParcelFileDescriptor.fromFd(fd);
        } catch (Throwable e) {
            // A descriptor the host cannot duplicate moves no packets.
            return;
        }
        descriptor = pfd;
        Thread thread = new Thread(() -> {
            byte[] packet = new byte[8500];
            FileInputStream in = new FileInputStream(pfd.getFileDescriptor());
            // The interface is non-blocking: an empty read fails with EAGAIN and is retried.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    int n = in.read(packet);
                    if (n > 0) {
                        txPackets.incrementAndGet();
                        txBytes.addAndGet(n);
                        continue;
                    }
                } catch (IOException ignored) {
                }
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "tun2socks");
        thread.setDaemon(true);
        reader = thread;
        thread.start();
    }

    public static synchronized void TProxyStopService() {
        if (reader != null) {
            reader.interrupt();
            reader = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    public static long[] snapshotStats() {
        return new long[]{txPackets.get(), txBytes.get(), rxPackets.get(), rxBytes.get()};
    }
}
