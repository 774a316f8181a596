package unnamed;

import java.util.ArrayList;

/** Stand-in for Compose's PathBuilder (shrunk name): a nodes; letters as the shrinker named the steps; never drawn. */
public final class ps1 {
    public final ArrayList<Object> a = new ArrayList<>();

    private void step(String name) {
        a.add(name);
    }

    public void a() {
        step("Z");
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        step("C");
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        step("c");
    }

    public void d(float x) {
        step("H");
    }

    public void f(float x, float y) {
        step("L");
    }

    public void g(float x, float y) {
        step("l");
    }

    public void h(float x, float y) {
        step("M");
    }

    public void j(float x1, float y1, float x2, float y2) {
        step("s");
    }

    public void k(float y) {
        step("V");
    }

    public void l(float y) {
        step("v");
    }
}
