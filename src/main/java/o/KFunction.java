/*
 * Adds boolean modifier queries (external, infix, inline, operator, suspend) on top of two parent
 * interfaces.
 */
package o;

public interface KFunction<R> extends setTextKeepState<R>, getTooltipText<R> {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    @Override
    boolean isSuspend();
}
