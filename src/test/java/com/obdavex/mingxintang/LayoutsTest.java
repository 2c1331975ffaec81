/*
 * Checks that every screen with a ButterKnife binder can be bound against the layout its own
 * source names. It walks the main source tree for binder files and reads each screen's source to
 * find its first R.layout reference. It inflates that layout into a fresh LinearLayout and binds a
 * new instance of the screen through its binder. Failures are collected rather than thrown, so one
 * run reports every screen that fails to bind.
 */
package com.obdavex.mingxintang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.obdavex.mingxintang.activity.TitleBarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** Each screen's layout (the first one its class names) inflates and binds through the screen's own binder. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void everyScreenLayoutBindsThroughItsBinder() throws Exception {
        // The app theme is applied so that layouts using theme attributes resolve when they are
        // inflated.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // A relative path resolves against the working directory, so the test must run from the
        // module root for the walk to find the sources.
        Path root = Paths.get("src/main/java");
        List<Path> binders;
        try (Stream<Path> files = Files.walk(root)) {
            binders = files.filter(f -> f.toString().endsWith("_ViewBinder.java")).collect(Collectors.toList());
        }
        List<String> failures = new ArrayList<>();
        int bound = 0;
        for (Path binder : binders) {
            // Example: the path com/obdavex/mingxintang/FooActivity_ViewBinder.java becomes
            // com.obdavex.mingxintang.FooActivity, and the screen's source is then read from
            // FooActivity.java in the same folder.
            String name = root.relativize(binder).toString().replace('/', '.').replace("_ViewBinder.java", "");
            String source = new String(Files.readAllBytes(binder.resolveSibling(name.substring(name.lastIndexOf('.') + 1) + ".java")),
                    StandardCharsets.UTF_8);
            Matcher layout = Pattern.compile("R\\.layout\\.(\\w+)").matcher(source);
            // Abstract screens are skipped because they cannot be instantiated, and so are sources
            // with no layout reference; only the first match is used.
            if (source.contains("abstract class") || !layout.find()) continue;
            try {
                Class<?> screen = Class.forName(name);
                LinearLayout view = new LinearLayout(inflater.getContext());
                inflater.inflate(R.layout.class.getField(layout.group(1)).getInt(null), view);
                // TitleBarActivity puts the title bar above its screens' own layouts.
                if (TitleBarActivity.class.isAssignableFrom(screen)) inflater.inflate(R.layout.title, view);
                // The screen is created with its no-argument constructor and is never started, so
                // the binder only sets fields from the inflated view.
                Object target = screen.getDeclaredConstructor().newInstance();
                ((ViewBinder) Class.forName(name + "_ViewBinder").getDeclaredConstructor().newInstance()).bind(Finder.VIEW, target, view);
                bound++;
            } catch (Throwable e) {
                // Reflection wraps exceptions thrown by constructors, so the cause is reported
                // when there is one, to show the real binding error.
                failures.add(name + " / " + layout.group(1) + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // The failure list is the assertion message, one screen per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
        // The lower bound keeps the test from passing when the walk finds few or no binders.
        assertTrue(bound > 70);
    }
}
