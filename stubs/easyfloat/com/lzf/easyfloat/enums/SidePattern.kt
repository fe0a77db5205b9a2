// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat, not served): RESULT_HORIZONTAL snaps a
// released float to the nearer left or right edge; DEFAULT leaves it where it was dropped.
package com.lzf.easyfloat.enums

enum class SidePattern {
    DEFAULT,
    RESULT_HORIZONTAL
}
