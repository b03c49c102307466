package app.editor.util;

public final class NoOpCallback extends Jb.class__2.do__2 {
    @Override
    public void do__5() {}
}
