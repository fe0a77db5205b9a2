// Relocate.java OUT [RULE... JAR...]... : copies the classes (and other files) of each JAR into OUT with
// their package names rewritten, as maven-shade's relocation does, using ASM (run by the JDK's
// single-file launcher from the pom). RULE "a/b/=c/d/" moves the prefix a/b/ to c/d/; RULE "!a/b/R"
// keeps class a/b/R and its nested classes where they are. Each JAR takes the rules written before it
// (a rule after a JAR starts a new set). Used for the jetified vlayout and the madp.* copy of Glide/OkHttp.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Relocate {
    public static void main(String[] args) throws IOException {
        Path out = Paths.get(args[0]);
        List<String[]> rules = new ArrayList<>();
        List<String> keep = new ArrayList<>();
        boolean jarSeen = false;
        int files = 0, jars = 0;
        for (int i = 1; i < args.length; i++) {
            String a = args[i];
            boolean rule = a.startsWith("!") || a.contains("=");
            if (rule && jarSeen) { rules = new ArrayList<>(); keep = new ArrayList<>(); jarSeen = false; }
            if (a.startsWith("!")) keep.add(a.substring(1));
            else if (rule) rules.add(a.split("=", 2));
            else { files += relocate(Paths.get(a), out, rules, keep); jars++; jarSeen = true; }
        }
        System.out.println("[relocate] " + files + " files of " + jars + " jars -> " + out);
    }

    static String map(String name, List<String[]> rules, List<String> keep) {
        for (String k : keep) if (name.equals(k) || name.startsWith(k + "$")) return name;
        for (String[] r : rules) if (name.startsWith(r[0])) return r[1] + name.substring(r[0].length());
        return name;
    }

    static int relocate(Path jar, Path out, List<String[]> rules, List<String> keep) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                return Relocate.map(name, rules, keep);
            }
        };
        int n = 0;
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                byte[] bytes = in.readAllBytes();
                String name = e.getName();
                if (name.endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                    name = map(name.substring(0, name.length() - 6), rules, keep) + ".class";
                } else {
                    name = map(name, rules, keep);
                }
                Path target = out.resolve(name);
                Files.createDirectories(target.getParent());
                Files.write(target, bytes);
                n++;
            }
        }
        return n;
    }
}
