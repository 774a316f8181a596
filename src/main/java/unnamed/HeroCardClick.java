package unnamed;

import android.os.SystemClock;

/**
 * The hero's click: onTap when the user can connect, otherwise onBlockedTap. A second tap within
 * half a second of the last one is ignored.
 */
public final class HeroCardClick implements Provider {
    private final boolean canConnect;
    private final Provider onTap;
    private final Provider onBlockedTap;
    private final ClockSink lastClick;

    public HeroCardClick(boolean canConnect, Provider onTap, Provider onBlockedTap, ClockSink lastClick) {
        this.canConnect = canConnect;
        this.onTap = onTap;
        this.onBlockedTap = onBlockedTap;
        this.lastClick = lastClick;
    }

    @Override
    public Object invoke() {
        long now = SystemClock.elapsedRealtime();
        if (lastClick.now() != 0L && now - lastClick.now() < 500L) {
            return kotlin.Unit.INSTANCE;
        }
        lastClick.update(now);
        if (canConnect) {
            onTap.invoke();
        } else {
            onBlockedTap.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
