/*
 * Raw List type that Kotlin treats as a mapped read-only collection through KMappedMarker.
 */
package unnamed;

import java.util.List;

public interface TrackedList extends List, kotlin.jvm.internal.markers.KMappedMarker {}
