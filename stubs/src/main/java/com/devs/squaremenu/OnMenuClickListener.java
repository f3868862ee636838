// Stand-in for SquareMenu (com.devs.squaremenu.OnMenuClickListener), published only on JitPack.
package com.devs.squaremenu;

public interface OnMenuClickListener {
    void onMenuOpen();

    void onMenuClose();

    void onClickMenu1();

    void onClickMenu2();

    void onClickMenu3();
}
