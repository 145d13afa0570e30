// Stand-in for the photo-effect library's effect-tapped callback (the library is not served
// here): called with the tapped effect's position, before ac.
package com.lyrebirdstudio.lyrebirdlibrary;

public interface ad {

    void a(int position);
}
