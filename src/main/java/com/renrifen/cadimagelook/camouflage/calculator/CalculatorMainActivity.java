/*
 * Builds an expression as a list of tokens, one per key press, and shows them joined together.
 * onClick handles every button under both keyboard tables: it switches keyboards, evaluates,
 * clears, deletes or appends. evaluate hands the joined string to ExpressionEvaluator. On success
 * it refills the tokens with the formatted result, one character each, so the user can go on
 * editing it. The showingResult flag is set only after a successful evaluation and cleared by any
 * clear, delete or append. It decides whether the next key continues the result or replaces it.
 */
package com.renrifen.cadimagelook.camouflage.calculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renrifen.cadimagelook.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Calculator with a basic and a scientific keyboard; `change` switches between them. Each key appends
 * one token to the expression, `delete` removes the last token, `empty` clears and `equal` evaluates
 * through {@link ExpressionEvaluator}. Bad input shows {@link #ERROR} instead of a result.
 */
public class CalculatorMainActivity extends AppCompatActivity implements View.OnClickListener {
    static final String ERROR = "错误";
    /**
     * Keys whose text appears here continue from a shown result instead of starting a new
     * expression.
     */
    private static final String OPERATORS = "+-×÷^!";
    /**
     * One entry per key press, so a single delete removes a whole multi-character token at once.
     */
    private final List<String> tokens = new ArrayList<>();
    private boolean showingResult;
    private TextView display;
    private View board, board2;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CalculatorMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_main);
        display = findViewById(R.id.display);
        board = findViewById(R.id.board);
        board2 = findViewById(R.id.board2);
        findViewById(R.id.change).setOnClickListener(this);
        // Both keyboards are wired here; switching later changes only their visibility.
        listen(findViewById(R.id.table));
        listen(findViewById(R.id.table2));
    }

    private void listen(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // Nested groups are searched recursively, so buttons inside rows are reached as well.
            if (v instanceof Button) v.setOnClickListener(this);
            else if (v instanceof ViewGroup) listen((ViewGroup) v);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.change) {
            // Whichever keyboard is visible is hidden and the other is shown.
            boolean basic = board.getVisibility() == View.VISIBLE;
            board.setVisibility(basic ? View.GONE : View.VISIBLE);
            board2.setVisibility(basic ? View.VISIBLE : View.GONE);
            return;
        }
        if (id == R.id.equal || id == R.id.equal2) {
            evaluate();
            return;
        }
        if (id == R.id.empty || id == R.id.empty2) {
            tokens.clear();
        } else if (id == R.id.delete || id == R.id.delete2) {
            // Does nothing on an empty expression.
            if (!tokens.isEmpty()) tokens.remove(tokens.size() - 1);
        } else {
            String token = ((Button) v).getText().toString();
            // Function keys get the key's text plus an opening parenthesis, so the argument typed
            // next goes inside it.
            if (id == R.id.sin || id == R.id.cos || id == R.id.tan || id == R.id.ln || id == R.id.log) token += "(";
            // A new number after a result starts a new expression; an operator goes on from the result.
            if (showingResult && !OPERATORS.contains(token)) tokens.clear();
            tokens.add(token);
        }
        showingResult = false;
        display.setText(String.join("", tokens));
    }

    private void evaluate() {
        if (tokens.isEmpty()) return;
        String expression = String.join("", tokens);
        // The expression is cleared before evaluating, so after an error the next key starts from
        // empty behind the error text.
        tokens.clear();
        showingResult = false;
        try {
            String result = ExpressionEvaluator.format(ExpressionEvaluator.evaluate(expression));
            // For example, a result of "12.5" becomes the tokens 1, 2, ., 5, so one delete removes
            // only its last digit.
            for (char c : result.toCharArray()) tokens.add(String.valueOf(c));
            showingResult = true;
            display.setText(result);
        } catch (RuntimeException e) {
            // Any RuntimeException from evaluating or formatting shows the error text; the tokens
            // stay empty.
            display.setText(ERROR);
        }
    }
}
