/*
 * Declares no members of its own; it only extends the Marker type.
 */
package app.types.marker;

import utils.Marker;

public interface Layoutable extends Marker
{
}
