/*
 * Static setup that resolves the class names used for coroutine stack-trace recovery, using fixed
 * fallback names if getCanonicalName throws; recoveryEnabled is always 0.
 */
package unnamed;

public abstract class StackTraceRecoveryHelper {
   public static final int recoveryEnabled;

   static {
      recoveryEnabled = 0;
      Throwable marker = new Exception();
      String simpleName = Channels.class.getSimpleName();
      StackTraceElement element = marker.getStackTrace()[0];
      // Builds a frame named after Channels under the _COROUTINE. prefix, using the file name and
      // line number of this initializer's own first stack frame.
      new StackTraceElement("_COROUTINE.".concat(simpleName), "_", element.getFileName(), element.getLineNumber());
      Object continuationName;
      try {
         // Each lookup is wrapped in a Kotlin Result, so a throw yields the literal fallback name
         // instead of failing class initialization.
         continuationName = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
      } catch (Throwable e) {
         continuationName = kotlin.ResultKt.createFailure(e);
      }
      String continuationClassName = (String)(Results.exceptionOf(continuationName) != null
            ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : continuationName);
      Object recoveryName;
      try {
         recoveryName = StackTraceRecoveryHelper.class.getCanonicalName();
      } catch (Throwable e) {
         recoveryName = kotlin.ResultKt.createFailure(e);
      }
      String recoveryClassName = (String)(Results.exceptionOf(recoveryName) != null
            ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : recoveryName);
   }
}
