// Stand-in for Minecraft 1.21.1 RecipeManager (intermediary class_1863), not the game's code: on first use
// reads every data/<ns>/recipe/*.json found in a classpath directory, through the serializer its
// "type" names, and files each recipe under its recipe type.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

public class class_1863 {
    /**
     * The game keeps one recipe manager per server, reached through the world, not a static
     * instance.
     */
    public static final class_1863 INSTANCE = new class_1863();

    private Map<class_3956<?>, List<class_1874>> recipes;

    /** The first recipe of the type whose ingredient matches the stack. */
    @SuppressWarnings("unchecked")
    public <T extends class_1874> Optional<T> getFirstMatch(class_3956<T> type, class_1799 input) {
        for (class_1874 recipe : recipes().getOrDefault(type, List.of())) {
            if (recipe.matches(input)) {
                // The game matches against a recipe input and the world and wraps the match in a
                // RecipeEntry with the recipe's id; this stub returns the bare recipe.
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }

    private synchronized Map<class_3956<?>, List<class_1874>> recipes() {
        if (recipes == null) {
            recipes = new HashMap<>();
            try {
                Enumeration<URL> roots = class_1863.class.getClassLoader().getResources("data");
                while (roots.hasMoreElements()) {
                    URL root = roots.nextElement();
                    // Only directory roots are read, while the game also loads recipes that data
                    // packs and mod jars provide.
                    if ("file".equals(root.getProtocol())) {
                        loadDataDirectory(Paths.get(root.toURI()));
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new IllegalStateException("Could not list the recipes", e);
            }
        }
        return recipes;
    }

    private void loadDataDirectory(Path data) throws IOException {
        try (Stream<Path> namespaces = Files.list(data)) {
            for (Path namespace : namespaces.sorted().toList()) {
                Path recipeDir = namespace.resolve("recipe");
                if (!Files.isDirectory(recipeDir)) {
                    continue;
                }
                try (Stream<Path> files = Files.list(recipeDir)) {
                    for (Path file : files.filter(path -> path.toString().endsWith(".json")).sorted().toList()) {
                        load(file);
                    }
                }
            }
        }
    }

    private void load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_60654(json.get("type").getAsString()));
            if (serializer == null) {
                System.err.println("Skipping recipe " + file + ": unknown type " + json.get("type"));
                return;
            }
            class_1874 recipe = serializer.read(json);
            recipes.computeIfAbsent(recipe.getType(), type -> new ArrayList<>()).add(recipe);
        } catch (RuntimeException e) {
            System.err.println("Skipping recipe " + file + ": " + e.getMessage());
        }
    }
}
