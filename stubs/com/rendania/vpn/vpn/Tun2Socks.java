package com.rendania.vpn.vpn;

import android.content.Context;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the hev-socks5-tunnel JNI library (tun2socks). A reader thread reads the TUN through
 * the very descriptor it is given (the app still owns and closes it) and counts each read (the
 * packets apps' traffic puts into the interface) as one packet sent, with its bytes. It does not
 * parse packets or forward them to the SOCKS server, so nothing is ever received: rx stays 0.
 * Stats are {tx packets, tx bytes, rx packets, rx bytes}.
 */
public final class Tun2Socks {
    private static final AtomicLong txPackets = new AtomicLong();
    private static final AtomicLong txBytes = new AtomicLong();
    private static final AtomicLong rxPackets = new AtomicLong();
    private static final AtomicLong rxBytes = new AtomicLong();
    private static Thread reader;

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
        // The JVM's FileDescriptor for the number (its field is readable with java.base/java.io
        // opened); the stream is never closed, as the descriptor stays the app's.
        FileDescriptor tun = new FileDescriptor();
        try {
            Field number = FileDescriptor.class.getDeclaredField("fd");
            number.setAccessible(true);
            number.setInt(tun, fd);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read the TUN descriptor", e);
        }
        Thread thread = new Thread(() -> {
            byte[] packet = new byte[8500];
            FileInputStream in = new FileInputStream(tun);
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
            // The app closes the descriptor after this returns: the reader is gone by then.
            try {
                reader.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            reader = null;
        }
    }

    public static long[] snapshotStats() {
        return new long[]{txPackets.get(), txBytes.get(), rxPackets.get(), rxBytes.get()};
    }
}
