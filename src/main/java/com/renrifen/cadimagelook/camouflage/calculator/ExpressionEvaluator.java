package com.renrifen.cadimagelook.camouflage.calculator;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Recursive-descent evaluator for what the calculator keys type. Grammar, lowest precedence first:
 * expr = term (('+'|'-') term)*; term = unary (('×'|'÷') unary | implicit product)*;
 * unary = ('-'|'+') unary | power; power = postfix ('^' unary)?  (right associative);
 * postfix = primary '!'*; primary = number | π | e | '(' expr ')' | '√' postfix | func primary.
 * sin, cos and tan take degrees; ln is base e, log base 10. Malformed input and math errors
 * (division by zero, ln of 0, ...) throw IllegalArgumentException or ArithmeticException.
 */
final class ExpressionEvaluator {
    private static final String[] FUNCS = {"sin", "cos", "tan", "ln", "log"};
    private final String s;
    private int pos;

    private ExpressionEvaluator(String s) {
        this.s = s;
    }

    static double evaluate(String expression) {
        ExpressionEvaluator p = new ExpressionEvaluator(expression.replace(" ", ""));
        double v = p.expr();
        if (p.pos < p.s.length()) throw new IllegalArgumentException("Unexpected '" + p.s.charAt(p.pos) + "'");
        return check(v);
    }

    /** Up to 12 significant digits; whole numbers without ".0". */
    static String format(double v) {
        BigDecimal d = new BigDecimal(v).round(new MathContext(12)).stripTrailingZeros();
        double a = Math.abs(v);
        return a != 0 && (a >= 1e15 || a < 1e-9) ? d.toString() : d.toPlainString();
    }

    private boolean eat(String t) {
        if (!s.startsWith(t, pos)) return false;
        pos += t.length();
        return true;
    }

    private double expr() {
        double v = term();
        while (true) {
            if (eat("+")) v += term();
            else if (eat("-") || eat("−")) v -= term();
            else return v;
        }
    }

    private double term() {
        double v = unary();
        while (true) {
            if (eat("×") || eat("*")) v *= unary();
            else if (eat("÷") || eat("/")) {
                double d = unary();
                if (d == 0) throw new ArithmeticException("Division by zero");
                v /= d;
            } else if (startsPrimary()) v *= power(); // 2π, 2(3), 3sin(30)
            else return v;
        }
    }

    private boolean startsPrimary() {
        if (pos >= s.length()) return false;
        char c = s.charAt(pos);
        if (Character.isDigit(c) || "(.πe√".indexOf(c) >= 0) return true;
        for (String f : FUNCS) if (s.startsWith(f, pos)) return true;
        return false;
    }

    private double unary() {
        if (eat("-") || eat("−")) return -unary();
        if (eat("+")) return unary();
        return power();
    }

    private double power() {
        double b = postfix();
        return eat("^") ? check(Math.pow(b, unary())) : b;
    }

    private double postfix() {
        double v = primary();
        while (eat("!")) {
            if (v < 0 || v != Math.rint(v) || v > 170) throw new ArithmeticException("Bad factorial");
            double f = 1;
            for (int i = 2; i <= v; i++) f *= i;
            v = f;
        }
        return v;
    }

    private double primary() {
        if (eat("(")) {
            double v = expr();
            if (!eat(")")) throw new IllegalArgumentException("Missing ')'");
            return v;
        }
        if (eat("π")) return Math.PI;
        if (eat("e")) return Math.E;
        if (eat("√")) return check(Math.sqrt(postfix()));
        for (String f : FUNCS) if (eat(f)) return func(f, primary());
        int start = pos;
        while (pos < s.length() && (Character.isDigit(s.charAt(pos)) || s.charAt(pos) == '.')) pos++;
        if (pos == start) throw new IllegalArgumentException("Number expected at " + pos);
        if (eat("E")) { // exponent of a large or tiny earlier result
            if (!eat("+")) eat("-");
            while (pos < s.length() && Character.isDigit(s.charAt(pos))) pos++;
        }
        return Double.parseDouble(s.substring(start, pos));
    }

    private static double func(String f, double a) {
        double r = Math.toRadians(a);
        switch (f) {
            case "sin": return snap(Math.sin(r));
            case "cos": return snap(Math.cos(r));
            case "tan":
                if (Math.abs(Math.cos(r)) < 1e-12) throw new ArithmeticException("tan undefined");
                return snap(Math.tan(r));
            case "ln": return check(Math.log(a));
            default: return check(Math.log10(a));
        }
    }

    // sin(180) gives 1.2e-16 in doubles; treat such noise as 0.
    private static double snap(double x) {
        return Math.abs(x) < 1e-12 ? 0 : x;
    }

    private static double check(double v) {
        if (Double.isNaN(v) || Double.isInfinite(v)) throw new ArithmeticException("Out of range");
        return v;
    }
}
