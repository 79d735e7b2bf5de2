/*
 * Creates FileWalk objects over a file tree. One factory takes an explicit walk direction; the
 * other fixes the direction to bottom-up by delegating to FileWalks.walk.
 */
package o;

import java.io.File;

class FileTreeWalkKt extends FileHelpers {
    public static final FileWalk createWalk(File file, WalkDirection direction) {
        Checks.notNullParameter(file, "");
        Checks.notNullParameter(direction, "");
        return new FileWalk(file, direction);
    }

    public static final FileWalk createBottomUpWalk(File file) {
        Checks.notNullParameter(file, "");
        return FileWalks.walk(file, WalkDirection.BOTTOM_UP);
    }

    public FileTreeWalkKt() {
    }
}
