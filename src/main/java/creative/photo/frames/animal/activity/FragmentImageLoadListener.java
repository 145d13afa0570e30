package creative.photo.frames.animal.activity;

/**
 * Glide request listener for a viewer page. Both callbacks return false, so Glide still delivers
 * the result to its target.
 */
class FragmentImageLoadListener implements com.bumptech.glide.f.h<String, com.bumptech.glide.load.resource.b.b> {
    final CreationViewActivity.Fragment_comman fragment;

    FragmentImageLoadListener(CreationViewActivity.Fragment_comman fragment) {
        this.fragment = fragment;
    }

    @Override // com.bumptech.glide.f.h
    public boolean a(Exception e, String model,
            com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFirstResource) {
        return false;
    }

    @Override // com.bumptech.glide.f.h
    public boolean a(com.bumptech.glide.load.resource.b.b resource, String model,
            com.bumptech.glide.f.b.n<com.bumptech.glide.load.resource.b.b> target, boolean isFromMemoryCache,
            boolean isFirstResource) {
        // On success the current bitmap is cleared first. Returning false then lets Glide set the
        // loaded resource.
        this.fragment.image.setImageBitmap(null);
        return false;
    }
}
