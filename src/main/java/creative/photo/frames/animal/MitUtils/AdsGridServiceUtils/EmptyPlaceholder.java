/*
 * Declares a package-private class with no members and no behavior.
 */
package creative.photo.frames.animal.MitUtils.AdsGridServiceUtils;

class EmptyPlaceholder {
}
