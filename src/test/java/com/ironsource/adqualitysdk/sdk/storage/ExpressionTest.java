/*
 * Tests the script evaluator's building blocks: assignment into a Scope, field access on the
 * bridge or on plain objects, list literals, and Value's boolean and number conversions. Two
 * helpers build anonymous Expression leaves, one returning a fixed object and one reading a
 * variable from the Scope at evaluation time; both mark their Value with setFlagA. That mark lets
 * a test see whether a composite expression hands on the child's Value itself or wraps its raw
 * object. Each test gets a new EvalContext and Scope, since JUnit makes a new instance for each
 * test method.
 */
package com.ironsource.adqualitysdk.sdk.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class ExpressionTest {
    private final EvalContext context = new EvalContext();
    private final Scope scope = new Scope();

    // A leaf that yields a fixed value, flagged so that a test can tell the Value from its object.
    private Expression constant(final Object value) {
        return new Expression(context) {
            @Override
            public Value doEvaluate(Scope s, EventBridge b) {
                return new Value(value).setFlagA();
            }
        };
    }

    // A leaf that reads a variable and appends "+".
    private Expression readPlus(final String name) {
        return new Expression(context) {
            @Override
            public Value doEvaluate(Scope s, EventBridge b) {
                // If the name is unbound, string concatenation turns the null into "null+".
                return new Value(s.get(name) + "+").setFlagA();
            }
        };
    }

    /**
     * Public class with a public field, so field access can read it by name; "missing" has no such
     * field.
     */
    public static class Holder {
        public String field = "held";
    }

    @Test
    public void assignmentBindsTheRawValueAndReadsTheOldBinding() {
        scope.assign("n", "old");
        // The right side is evaluated before the binding changes: it reads "old", yields "old+",
        // and only then is "old+" stored under "n".
        AssignmentExpression assignment = new AssignmentExpression(new Identifier("n"), readPlus("n"), context);

        Value result = assignment.evaluate(scope, null);

        // The result keeps flag A, so the assignment returns the right side's Value itself, while
        // the scope holds the plain string rather than the Value.
        assertEquals("old+", result.getValue());
        assertTrue(result.getFlagA());
        assertEquals("old+", scope.get("n"));
        // getKey compares equal to a new Identifier with the same name, so Identifier equality
        // goes by name.
        assertEquals(new Identifier("n"), assignment.getKey());
    }

    @Test
    public void fieldAccessOnTheBridgeOnAJavaFieldAndOnAMissingField() {
        EventBridge bridge = new EventBridge(null, null);
        bridge.properties.put("size", 3);

        // On an EventBridge, the name is looked up in its properties map; on another object, as a
        // Java field; an unknown field gives a Value holding null rather than an exception.
        assertEquals(3, new FieldAccessExpression(constant(bridge), "size", context).evaluate(scope, bridge).getValue());
        assertEquals("held", new FieldAccessExpression(constant(new Holder()), "field", context).evaluate(scope, bridge).getValue());
        assertNull(new FieldAccessExpression(constant(new Holder()), "missing", context).evaluate(scope, bridge).getValue());
    }

    @Test
    public void listLiteralEvaluatesEveryItem() {
        // The items are evaluated in order and their raw objects collected, with a null item kept
        // as a null element.
        ListExpression list = new ListExpression(Arrays.asList(constant(1), constant("a"), constant(null)), context);

        assertEquals(Arrays.asList(1, "a", null), list.evaluate(scope, null).getValue());
    }

    @Test
    public void valueBooleanAndNumberConversions() {
        // toBoolean: null and zero (int or double) are false, as is the empty string; any other
        // number, string or object is true, and a Boolean gives its own value.
        assertFalse(new Value(null).toBoolean());
        assertTrue(new Value(true).toBoolean());
        assertFalse(new Value(0).toBoolean());
        assertTrue(new Value(2L).toBoolean());
        assertFalse(new Value(0.0d).toBoolean());
        assertFalse(new Value("").toBoolean());
        assertTrue(new Value("x").toBoolean());
        assertTrue(new Value(new Object()).toBoolean());

        // toNumber gives back a Number in its own boxed type (Integer stays Integer, Long stays
        // Long); the string "5" is not parsed and gives null.
        assertEquals(5, new Value(5).toNumber());
        assertEquals(5L, new Value(5L).toNumber());
        assertEquals(1.5d, new Value(1.5d).toNumber());
        assertNull(new Value("5").toNumber());
    }
}
