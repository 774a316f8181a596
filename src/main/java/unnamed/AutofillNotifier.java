/*
 * Reports semantics changes of one node to each registered autofill listener. notifyChanges reads
 * three properties from the previous and the current configuration: text, toggleable state and
 * autofill value. A property that appears or disappears becomes a visibility notice. A property
 * changed in place becomes a value notice on the platform AutofillManager, where the content data
 * type allows it. It also keeps each listener's currentlyDisplayedIds in step with whether the
 * node carries a content type, while the root info and outer modifier serve
 * unmergedRootSemanticsNode.
 */
package unnamed;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {

    public final SemanticsInfo rootNode;

    /**
     * Each element must be an AndroidAutofillManagerRef, since notifyChanges casts every entry to
     * that type.
     */
    public final MutableObjectListRef listeners;

    public final EmptySemanticsModifier outerSemanticsNode;

    public final androidx.collection.IntObjectMap nodes;

    public AutofillNotifier(SemanticsInfo rootNode, EmptySemanticsModifier outerSemanticsNode, androidx.collection.MutableIntObjectMap nodes) {
        this.rootNode = rootNode;
        this.outerSemanticsNode = outerSemanticsNode;
        this.nodes = nodes;
        this.listeners = new MutableObjectListRef(2);
    }

    /**
     * Builds a new node around rootNode with a fresh, empty SemanticsConfigurationRef on each
     * call, so two calls never return the same object.
     */
    public final SemanticsNodeRef unmergedRootSemanticsNode() {
        SemanticsConfigurationRef config = new SemanticsConfigurationRef();
        return new SemanticsNodeRef(this.outerSemanticsNode, false, this.rootNode, config);
    }

    /**
     * Compares the previous node data in previousConfig with semanticsInfo's current
     * semanticsConfiguration() and reports each difference through every listener's AutofillManager.
     */
    public final void notifyChanges(SemanticsInfo semanticsInfo, SemanticsConfigurationRef previousConfig) {
        String oldText;
        String newText;
        ToggleableStateRef oldState;
        ToggleableStateRef newState;
        SemanticsAutofillValue oldValue;
        SemanticsAutofillValue newValue;
        // The backing array and size are read once, so the loop visits only the listeners present
        // when the call begins, in list order.
        MutableObjectListRef listenerList = this.listeners;
        Object[] listenerArray = listenerList.content;
        int size = listenerList.size;
        for (int i = 0; i < size; i++) {
            // Each listener runs all three comparisons and the content-type update on its own, so
            // one change is reported once per listener.
            AndroidAutofillManagerRef manager = (AndroidAutofillManagerRef) listenerArray[i];
            PlatformAutofillManager platformManager = manager.platformAutofillManager;
            AutofillManager autofillManager = (AutofillManager) platformManager.platformAndroidManager;
            AndroidComposeViewRef view = manager.view;
            SemanticsConfigurationRef newConfig = semanticsInfo.semanticsConfiguration();
            int semanticsId = semanticsInfo.semanticsId;
            // A null previousConfig or newConfig counts as a configuration with none of the
            // properties, so a node seen for the first time reports each present property as
            // appearing.
            if (previousConfig != null) {
                AnnotatedStringRef oldAnnotated = (AnnotatedStringRef) previousConfig.props.get(SemanticsProperties.TEXT);
                if (oldAnnotated != null) {
                    oldText = oldAnnotated.text;
                } else {
                    oldText = null;
                }
            } else {
                oldText = null;
            }
            if (newConfig != null) {
                AnnotatedStringRef newAnnotated = (AnnotatedStringRef) newConfig.props.get(SemanticsProperties.TEXT);
                if (newAnnotated != null) {
                    newText = newAnnotated.text;
                } else {
                    newText = null;
                }
            } else {
                newText = null;
            }
            // Objects.equals also treats two missing texts as equal, so a node without text on
            // either side reports nothing.
            if (!java.util.Objects.equals(oldText, newText)) {
                // Text appearing where there was none reports true to
                // platformManager.notifyViewVisibilityChanged; text disappearing reports false.
                if (oldText == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, true);
                } else if (newText == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, false);
                } else if (java.util.Objects.equals((ContentDataTypeRef) ComposeNodeOps.getOrNull(newConfig, SemanticsProperties.CONTENT_DATA_TYPE), ContentDataTypes.contentDataTypeText)) {
                    // Limit the text to 5000 chars without splitting a surrogate pair
                    if (newText.length() >= 5000) {
                        // For example, a 6000-char text with a high surrogate at index 4999 and a
                        // low one at 5000 is cut to 4999 chars, keeping the pair whole, while any
                        // other 6000-char text is cut to 5000.
                        if (Character.isHighSurrogate(newText.charAt(4999)) && Character.isLowSurrogate(newText.charAt(5000))) {
                            newText = kotlin.text.StringsKt.take(newText, 4999);
                        } else {
                            newText = kotlin.text.StringsKt.take(newText, 5000);
                        }
                    }
                    // A text changed in place is sent only when the content data type equals
                    // contentDataTypeText; with any other type, or none, the change is dropped.
                    autofillManager.notifyValueChanged(view, semanticsId, AutofillValue.forText(newText));
                }
            }
            if (previousConfig != null) {
                oldState = (ToggleableStateRef) previousConfig.props.get(SemanticsPropertiesRef.TOGGLEABLE_STATE);
            } else {
                oldState = null;
            }
            if (newConfig != null) {
                newState = (ToggleableStateRef) newConfig.props.get(SemanticsPropertiesRef.TOGGLEABLE_STATE);
            } else {
                newState = null;
            }
            // States are compared by reference, so the same constant on both sides counts as
            // unchanged, and two nulls report nothing.
            if (oldState != newState) {
                if (oldState == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, true);
                } else if (newState == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, false);
                } else if (java.util.Objects.equals((ContentDataTypeRef) ComposeNodeOps.getOrNull(newConfig, SemanticsProperties.CONTENT_DATA_TYPE), ContentDataTypes.contentDataTypeToggle)) {
                    // On sends checked and Off sends unchecked; any other state sends no toggle value.
                    Boolean checked = newState == ToggleableStateRef.On ? Boolean.TRUE : newState == ToggleableStateRef.Off ? Boolean.FALSE : null;
                    // For example, On under the toggle content type sends forToggle(true), while
                    // On under the text type sends nothing.
                    if (checked != null) {
                        autofillManager.notifyValueChanged(view, semanticsId, AutofillValue.forToggle(checked.booleanValue()));
                    }
                }
            }
            if (previousConfig != null) {
                oldValue = (SemanticsAutofillValue) previousConfig.props.get(SemanticsProperties.AUTOFILL_VALUE);
            } else {
                oldValue = null;
            }
            if (newConfig != null) {
                newValue = (SemanticsAutofillValue) newConfig.props.get(SemanticsProperties.AUTOFILL_VALUE);
            } else {
                newValue = null;
            }
            // A value that appears or disappears goes to platformManager.notifyViewVisibilityChanged;
            // otherwise newValue.autofillValue is passed on as is.
            if (!java.util.Objects.equals(oldValue, newValue)) {
                if (oldValue == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, true);
                } else if (newValue == null) {
                    platformManager.notifyViewVisibilityChanged(view, semanticsId, false);
                } else {
                    // Unlike text and toggle, no content data type check applies here, so any
                    // changed autofill value is sent whatever the node's type.
                    autofillManager.notifyValueChanged(view, semanticsId, newValue.autofillValue);
                }
            }
            // Only a change in whether SemanticsPropertiesRef.CONTENT_TYPE is present adds the id to
            // displayedIds or removes it; the same presence on both sides does nothing.
            boolean hadContentType = previousConfig != null && previousConfig.props.contains(SemanticsPropertiesRef.CONTENT_TYPE);
            // Example: no CONTENT_TYPE before and one now gives false != true, so semanticsId is
            // added; present on both sides gives true == true and the set is left alone.
            boolean hasContentType = newConfig != null && newConfig.props.contains(SemanticsPropertiesRef.CONTENT_TYPE);
            if (hadContentType != hasContentType) {
                // The set belongs to the listener, so every listener's own currentlyDisplayedIds
                // is updated for the same id.
                MutableIntSetRef displayedIds = manager.currentlyDisplayedIds;
                if (hasContentType) {
                    displayedIds.add(semanticsId);
                } else {
                    displayedIds.remove(semanticsId);
                }
            }
        }
    }
}
