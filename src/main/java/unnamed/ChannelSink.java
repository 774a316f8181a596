/*
 * Keeps an upstream source and a new channel. close sends one Unit signal with trySend, which
 * never suspends and drops the signal if the channel refuses it.
 */
package unnamed;

public final class ChannelSink implements SinkCloseable {
   public final UpstreamSource upstream;
   public final SignalChannel channel;

   public ChannelSink(UpstreamSource upstream) {
      this.upstream = upstream;
      this.channel = Channels.create(0, 7, null);
   }

   @Override
   public final void close() {
      this.channel.trySend(kotlin.Unit.INSTANCE);
   }
}
