// Stand-in for SwipeToLoadLayout's header/footer trigger (shrunk name; the library is not served):
// b() drag starts, a(offset, complete, automatic) moves, c() released past the trigger line,
// d() the refresh or load completes, e() back at rest.
package com.aspsine.swipetoloadlayout;

public interface e {
    void a(int offset, boolean complete, boolean automatic);

    void b();

    void c();

    void d();

    void e();
}
