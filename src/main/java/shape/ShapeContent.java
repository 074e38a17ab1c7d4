/*
 * Empty marker interface whose use is limited to the library by RestrictTo.
 */
package shape;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ShapeContent {
}
