/*
 * Glide request listener for a viewer page's image. On success it clears the bitmap on the
 * fragment's image view; on failure it does nothing. Both callbacks return false, so Glide still
 * delivers the result to its target as usual.
 */
package creative.photo.frames.animal.activity;

class FragmentImageLoadListener implements com.bumptech.glide.request.RequestListener<String, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    final CreationViewActivity.Fragment_comman fragment;

    FragmentImageLoadListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onException(Exception e, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable resource, String model,
            com.bumptech.glide.request.target.Target<com.bumptech.glide.load.resource.drawable.GlideDrawable> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        this.fragment.image.setImageBitmap(null);
        return false;
    }
}
