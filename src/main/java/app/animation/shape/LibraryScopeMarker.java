/*
 * Empty marker interface whose use RestrictTo limits to the declaring library.
 */
package app.animation.shape;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScopeMarker {}
