/*
 * Screen event base class with two stateless singleton actions, each reached through its INSTANCE
 * field.
 */
package app.ui.hilt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

import app.event.ScreenEvent;

public abstract class ScreenAction implements ScreenEvent {
    /**
     * The int argument is ignored; it only chains to the private constructor.
     */
    public ScreenAction(int marker) {
        this();
    }

    private ScreenAction() {}

    public static final class OpenListAction extends ScreenAction {
        @NonNull
        public static final ScreenAction.OpenListAction INSTANCE = new ScreenAction.OpenListAction();

        private OpenListAction() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            // Fixed text, independent of state, since the action has none.
            return "OpenList";
        }

        @Override
        public int hashCode() {
            // Fixed hash, consistent with equals, because every OpenListAction equals every other.
            return -1118791336;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // A type check rather than identity alone, so any OpenListAction instance compares
            // equal, not only INSTANCE.
            return this == other || other instanceof ScreenAction.OpenListAction;
        }
    }

    public static final class BackAction extends ScreenAction {
        @NonNull
        public static final ScreenAction.BackAction INSTANCE = new ScreenAction.BackAction();

        private BackAction() {
            super(0);
        }

        @NotNull
        @Override
        public String toString() {
            // The text reads ActionBack, not the class name.
            return "ActionBack";
        }

        @Override
        public int hashCode() {
            return 296606605;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Same type-based equality as OpenListAction, paired with the fixed hash above.
            return this == other || other instanceof ScreenAction.BackAction;
        }
    }
}
