/*
 * Subclasses supply doEvaluate, which evaluate reaches with the variable scope and the bridge;
 * context is the parse context each node keeps.
 */
package com.ironsource.adqualitysdk.sdk.storage;

// A node of a script's expression tree.
public abstract class Expression {
    protected final EvalContext context;

    protected Expression(EvalContext context) {
        this.context = context;
    }

    public Value evaluate(Scope scope, EventBridge eventBridge) {
        return doEvaluate(scope, eventBridge);
    }

    public abstract Value doEvaluate(Scope scope, EventBridge eventBridge);

    static String join(Expression[] items) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            // Commas go only between items: three items give "a, b, c", one item gives just its
            // text.
            builder.append(i > 0 ? ", " : "").append(items[i]);
        }
        return builder.toString();
    }
}
