/*
 * Packs four untyped arguments and a kind selector into one no-argument callback. invoke switches
 * on kind and casts first through fourth to whatever that branch needs. Each construction site
 * must therefore supply arguments in the order and types that branch reads; a mismatch shows up
 * only as a ClassCastException when the callback runs. Branch 0 returns reportError's result, and
 * branches 1 to 8 return Unit after updating states or preferences, launching coroutines, or
 * starting activities.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;
import java.util.concurrent.Executor;

public final class TaskRunner implements ZeroArgFunction {
    /**
     * Values 0 through 8 pick a dedicated branch of invoke. Every other int, negative values
     * included, runs the default work-foreground branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunner(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Passes the fields positionally as controller, exception, executor and callback,
                // and returns reportError's result unchanged.
                return CreatePublicKeyCredentialController.reportError((CreatePublicKeyCredentialController) this.first, (Exception) this.second, (Executor) this.third, (CredentialManagerCallback) this.fourth);
            case 1:
                ScanApiSource scanApiSource = (ScanApiSource) this.first;
                MutableStateType mutableState = (MutableStateType) this.second;
                MutableStateType mutableState2 = (MutableStateType) this.third;
                MutableStateType mutableState3 = (MutableStateType) this.fourth;
                // close() runs before any state is touched, so if it throws, all three states keep
                // their previous values.
                scanApiSource.close();
                mutableState.setValue(null);
                mutableState2.setValue(null);
                mutableState3.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                Float start = (Float) this.first;
                RangeState rangeState = (RangeState) this.second;
                Float end = (Float) this.third;
                RangeScope rangeScope = (RangeScope) this.fourth;
                // Only a change restarts the range. With a stored start of 0.0 and end of 1.0,
                // passing 0.0 and 1.0 again leaves everything alone. Float.equals compares bits,
                // so NaN matches NaN, 0.0 does not match -0.0, and a null stored bound counts as
                // changed.
                if (!start.equals(rangeState.start) || !end.equals(rangeState.end)) {
                    rangeState.start = start;
                    rangeState.end = end;
                    // Both bounds are stored before the new RangeUpdateBlock, built from the same
                    // start and end, replaces any earlier updateJob.
                    rangeState.updateJob = new RangeUpdateBlock(rangeScope, PackedFloats.RANGE_ANIMATION_SPEC, start, end, null);
                    rangeState.holder.state.setValue(true);
                    rangeState.isDirty = false;
                    rangeState.isPending = true;
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                String subject = (String) this.first;
                String text = (String) this.second;
                Context context = (Context) this.third;
                String title = (String) this.fourth;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, text);
                // Any Throwable from startActivity is swallowed, for instance when no activity can
                // handle the chooser. The callback still returns Unit, and nothing reports the
                // failure.
                try {
                    context.startActivity(Intent.createChooser(intent, title));
                } catch (Throwable ignored) {
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                ZeroArgFunction ifTrue = (ZeroArgFunction) this.first;
                ZeroArgFunction ifFalse = (ZeroArgFunction) this.second;
                MutableStateType handled = (MutableStateType) this.third;
                ValueState condition = (MutableStateType) this.fourth;
                // handled becomes true before either callback runs, so code inside ifTrue or
                // ifFalse already reads true. condition must hold a non-null Boolean; otherwise
                // unboxing throws after handled was already set.
                handled.setValue(Boolean.TRUE);
                if (((Boolean) condition.getValue()).booleanValue()) {
                    ifTrue.invoke();
                } else {
                    ifFalse.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                VpnViewModel vpnViewModel = (VpnViewModel) this.first;
                Activity activity = (Activity) this.second;
                ConsentCallback consentCallback = (ConsentCallback) this.third;
                ((MutableStateType) this.fourth).setValue(Boolean.FALSE);
                // The fourth state is set false before consent is requested. getClass() only makes
                // a null vpnViewModel fail, since requestConsent is called statically.
                vpnViewModel.getClass();
                VpnViewModel.requestConsent(activity, consentCallback);
                return kotlin.Unit.INSTANCE;
            case 6:
                PrefsStore prefsStore = (PrefsStore) this.first;
                // Three separate edit-and-apply cycles switch developer mode and experimental
                // tweaks off and store transport "Automatic". apply() queues each write
                // asynchronously rather than as one batch.
                SharedPreferences.Editor developerEditor = prefsStore.prefs.edit();
                developerEditor.getClass();
                developerEditor.putBoolean("developer_mode_enabled", false);
                developerEditor.apply();
                SharedPreferences prefs = prefsStore.prefs;
                SharedPreferences.Editor tweaksEditor = prefs.edit();
                tweaksEditor.getClass();
                tweaksEditor.putBoolean("experimental_tweaks_enabled", false);
                tweaksEditor.apply();
                ((MutableStateType) this.second).setValue(Boolean.FALSE);
                ApiTransport apiTransport = ApiTransport.Automatic;
                SharedPreferences.Editor transportEditor = prefs.edit();
                transportEditor.getClass();
                transportEditor.putString("api_transport", "Automatic");
                transportEditor.apply();
                // ApiConnector.setTransport gets the enum constant after its string form is
                // queued. The third state then receives the same constant before the fourth state
                // is set false.
                ApiConnector.setTransport(apiTransport);
                ((MutableStateType) this.third).setValue(apiTransport);
                ((MutableStateType) this.fourth).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                SheetController sheetController = (SheetController) this.first;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.second;
                ExpandJob expandJob = (ExpandJob) this.third;
                ZeroArgFunction onCompletion = (ZeroArgFunction) this.fourth;
                // If the sheet is fully expanded and has a PartiallyExpanded anchor, two
                // coroutines start: a SheetCollapseBlock over expandJob and a SheetExpandBlock
                // with argument 0, and onCompletion is never attached. Any other case, such as
                // Expanded without that anchor, starts one SheetExpandBlock with argument 1 and
                // runs onCompletion through ExpandCallback once that job completes.
                BottomSheetValue current = (BottomSheetValue) sheetController.sheetState.currentValue.getValue();
                if (current == BottomSheetValue.Expanded && sheetController.sheetState.anchors().positions.containsKey(BottomSheetValue.PartiallyExpanded)) {
                    LaunchHelpers.launch(coroutineScope, null, null, new SheetCollapseBlock(expandJob, null, 8), 3);
                    LaunchHelpers.launch(coroutineScope, null, null, new SheetExpandBlock(sheetController, null, 0), 3);
                } else {
                    LaunchHelpers.launch(coroutineScope, null, null, new SheetExpandBlock(sheetController, null, 1), 3).invokeOnCompletion(new ExpandCallback(0, onCompletion));
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                SheetController controller = (SheetController) this.first;
                SheetPosition expandedValue = (SheetPosition) this.second;
                SheetPosition partialValue = (SheetPosition) this.third;
                SheetPosition collapsedValue = (SheetPosition) this.fourth;
                // Overwrites all three positions in one call, with no check on their relative
                // order or on null.
                controller.expandedPosition = expandedValue;
                controller.partiallyExpandedPosition = partialValue;
                controller.collapsedPosition = collapsedValue;
                return kotlin.Unit.INSTANCE;
            default:
                WorkForegroundUpdaterRef updater = (WorkForegroundUpdaterRef) this.first;
                // The UUID's string form is the key for the lookup and for both processor maps.
                String workSpecId = ((UUID) this.second).toString();
                WorkSpecRef workSpec = updater.workSpecLookup.getWorkSpec(workSpecId);
                // A missing spec, or one where state.isFinished() holds, only reports the error and starts
                // nothing.
                if (workSpec == null || workSpec.state.isFinished()) {
                    ErrorReporter.error("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                } else {
                    ProcessorRef processor = updater.processor;
                    // The move from enqueuedWorkMap to foregroundWorkMap and the first acquire happen under processor.lock, so
                    // concurrent moves see one consistent state.
                    synchronized (processor.lock) {
                        LoggerRef.get().debug(ProcessorRef.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        // remove() both fetches and unregisters the wrapper. When the id was not
                        // enqueued it returns null, so no wake lock, map entry or start intent
                        // follows, but the notify intent below is still sent.
                        WorkerWrapperRef wrapper = processor.enqueuedWorkMap.remove(workSpecId);
                        if (wrapper != null) {
                            // processor.foregroundLock is created and acquired once, on the first move, and
                            // reused afterwards.
                            if (processor.foregroundLock == null) {
                                processor.foregroundLock = WakeLocksRef.newWakeLock(processor.context);
                                processor.foregroundLock.acquire();
                            }
                            processor.foregroundWorkMap.put(workSpecId, wrapper);
                            // The start intent uses the generational id of the wrapper's own
                            // workSpec, with third as the ForegroundInfo.
                            Intent startIntent = SystemForegroundDispatcherRef.createStartForegroundIntent(processor.context, OutlinedTextFieldKt.generationalId(wrapper.workSpec), (ForegroundInfoRef) this.third);
                            processor.context.startForegroundService(startIntent);
                        }
                    }
                    Context serviceContext = (Context) this.fourth;
                    // The notify intent instead takes its id and generation from the spec looked
                    // up above. It is started through fourth's context, outside the lock.
                    WorkGenerationalIdRef generationalId = OutlinedTextFieldKt.generationalId(workSpec);
                    Intent notifyIntent = new Intent(serviceContext, SystemForegroundService.class);
                    notifyIntent.setAction("ACTION_NOTIFY");
                    ForegroundInfoRef foregroundInfo = (ForegroundInfoRef) this.third;
                    notifyIntent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    notifyIntent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    notifyIntent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    notifyIntent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
                    notifyIntent.putExtra("KEY_GENERATION", generationalId.generation);
                    serviceContext.startService(notifyIntent);
                }
                // This branch returns null, unlike the others, which return Unit.
                return null;
        }
    }
}
