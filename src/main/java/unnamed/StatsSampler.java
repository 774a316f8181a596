/*
 * Coroutine body for a VPN tunnel service, in two variants chosen by an int. Variant 0 refreshes
 * the foreground notification with upload and download totals, the server remark and the
 * connection time; any other variant takes the service out of the foreground and stops it.
 * create() makes a copy bound to a new continuation, and invoke() runs that copy's invokeSuspend
 * once, so neither variant suspends and each call returns Unit. Traffic and server data are read
 * from shared flows at the moment of the call, not stored here.
 */
package unnamed;

import android.app.Service;
import android.os.Build;
import android.os.SystemClock;

import com.rendania.vpn.R;
import com.rendania.vpn.domain.model.ServerConfig;
import com.rendania.vpn.vpn.VpnTunnelService;

import java.util.Arrays;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StatsSampler extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: refresh the notification with traffic stats; otherwise: stop the service
    public final int variant;
    /**
     * Service the body acts on, passed on to every copy made in create().
     */
    public final VpnTunnelService this$0;

    public StatsSampler(VpnTunnelService service, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = service;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        int variant = this.variant;
        VpnTunnelService service = this.this$0;
        // Every nonzero variant becomes 1 in the copy, and the copy behaves the same as the
        // original.
        switch (variant) {
            case 0:
                return new StatsSampler(service, continuation, 0);
            default:
                return new StatsSampler(service, continuation, 1);
        }
    }

    @Override // unnamed.Function2
    public final Object invoke(Object receiver, Object completion) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Both branches do the same thing: build a fresh copy bound to the completion and run it
        // straight through, ignoring its return value.
        switch (variant) {
            case 0:
                {
                    ((StatsSampler) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((StatsSampler) create(coroutineScope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object resumeResult) {
        switch (this.variant) {
            case 0:
                {
                    Unit unit = Unit.INSTANCE;
                    // Rethrows if the coroutine was resumed with a failure, before any work is
                    // done.
                    ResultKt.throwOnFailure(resumeResult);
                    VpnTunnelService service = this.this$0;
                    VpnTunnelService instance = VpnTunnelService.instance;
                    // When the tunnel is not up nothing is posted, so the notification keeps its
                    // previous text.
                    if (service.tunnelMonitor.isUp()) {
                        Object[] formatArgs = new Object[2];
                        // One snapshot is read so that upload, download and connection time all
                        // come from the same counters value.
                        ByteCounters snapshot = VpnTunnelStateManager.connectionCounts.getValue();
                        formatArgs[0] = VpnTunnelService.formatBytes(snapshot.getUpload());
                        formatArgs[1] = VpnTunnelService.formatBytes(snapshot.getDownload());
                        String statsText = service.getString(R.string.vpn_notification_stats_format, formatArgs);
                        statsText.getClass();
                        ServerConfig server = AppDependencies.getVpnRepo().getServerConfigFlow().getValue();
                        String location = null;
                        if (server != null) {
                            String remark = server.getRemark();
                            // A blank or missing remark leaves location null, which selects the
                            // shorter subtext format below.
                            if (remark != null && !kotlin.text.StringsKt.isBlank(remark)) {
                                location = remark;
                            }
                        }
                        long connectedSince = snapshot.getConnectedAt();
                        String elapsedText;
                        // A start time of zero or less means no connection time is known, and it
                        // is shown as 00:00.
                        if (connectedSince <= 0L) {
                            elapsedText = "00:00";
                        } else {
                            // The start time is compared with SystemClock.elapsedRealtime(), so it
                            // must be in that clock's milliseconds; a negative difference is
                            // clamped to zero.
                            long seconds = (SystemClock.elapsedRealtime() - connectedSince) / 1000L;
                            if (seconds < 0L) {
                                seconds = 0L;
                            }
                            long hours = seconds / 3600L;
                            long minutes = seconds % 3600L / 60L;
                            long secs = seconds % 60L;
                            // Hours appear only once one is reached: 3725 s gives 1:02:05, while
                            // 125 s gives 02:05.
                            if (hours > 0L) {
                                elapsedText = String.format("%d:%02d:%02d",
                                        Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)},
                                        3));
                            } else {
                                elapsedText = String.format("%02d:%02d",
                                        Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(secs)}, 2));
                            }
                        }
                        String subText;
                        if (location != null) {
                            subText = service.getString(R.string.vpn_notification_subtext_location_format, location, elapsedText);
                        } else {
                            subText = service.getString(R.string.vpn_notification_subtext_format, elapsedText);
                        }
                        subText.getClass();
                        Object result;
                        try {
                            // A nonzero foreground service type is passed only on API 34 and
                            // above; below that 0 is passed.
                            ForegroundServices.startForeground(service, service.buildNotification(statsText, subText),
                                    Build.VERSION.SDK_INT >= 34 ? 1024 : 0);
                            result = unit;
                        } catch (Throwable e) {
                            // Any throwable from building or posting the notification is captured
                            // as a Result.Failure and only logged, so a failed update does not end
                            // the coroutine or the service.
                            result = new Result.Failure(e);
                        }
                        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                        if (error != null) {
                            DebugLog appLog = DebugLog.INSTANCE;
                            DebugLog.log("service: notification update failed \u2014 " + error.getMessage());
                        }
                    }
                    return unit;
                }
            default:
                {
                    ResultKt.throwOnFailure(resumeResult);
                    Service service = this.this$0;
                    VpnTunnelService instance = VpnTunnelService.instance;
                    // Flag 1 (STOP_FOREGROUND_REMOVE) also removes the notification, and
                    // stopSelf() then ends the service.
                    service.stopForeground(1);
                    service.stopSelf();
                    return Unit.INSTANCE;
                }
        }
    }
}
