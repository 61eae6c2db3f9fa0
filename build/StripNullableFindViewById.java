// Build step: copies android.view.View and android.app.Activity with their nested classes from the
// android-all jar (first argument) into the class folder (second argument), with @Nullable taken
// off findViewById alone, as the SDK that the app was written against has it. The pom deletes the
// copy once the app is compiled, so the tests run on android-all as it is.
import java.nio.file.*;
import java.util.jar.*;
import org.objectweb.asm.*;

public class StripNullableFindViewById {
    public static void main(String[] args) throws Exception {
        try (JarFile jar = new JarFile(args[0])) {
            for (JarEntry entry : java.util.Collections.list(jar.entries())) {
                String name = entry.getName(), top = name.split("[$.]")[0];
                if (!top.equals("android/view/View") && !top.equals("android/app/Activity")) continue;
                byte[] bytes = jar.getInputStream(entry).readAllBytes();
                if (name.equals(top + ".class")) bytes = strip(bytes);
                Path out = Path.of(args[1], name);
                Files.createDirectories(out.getParent());
                Files.write(out, bytes);
            }
        }
    }

    static byte[] strip(byte[] bytes) {
        ClassWriter writer = new ClassWriter(0);
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                MethodVisitor method = super.visitMethod(access, name, desc, signature, exceptions);
                return !name.equals("findViewById") ? method : new MethodVisitor(Opcodes.ASM9, method) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        return annotation.equals("Landroid/annotation/Nullable;") ? null : super.visitAnnotation(annotation, visible);
                    }
                };
            }
        }, 0);
        return writer.toByteArray();
    }
}
