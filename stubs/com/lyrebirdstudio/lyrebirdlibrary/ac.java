// Stand-in for the photo-effect library's effect-picked callback (the library is not served
// here): called with the tapped effect's position.
package com.lyrebirdstudio.lyrebirdlibrary;

public interface ac {

    void a(int position);
}
