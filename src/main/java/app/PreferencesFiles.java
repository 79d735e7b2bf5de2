package app;

import java.io.File;
import java.util.List;

public final class PreferencesFiles {
    public static final PreferencesFiles INSTANCE = new PreferencesFiles();

    private PreferencesFiles() {
    }

    /**
     * Migrations, scope and produceFile must not be null; corruptionHandler is passed on
     * unchecked.
     */
    public final Store<PrefsBase> createPreferences(CorruptionHandler<PrefsBase> corruptionHandler, List<? extends Migration<PrefsBase>> migrations, TaskScope scope, Producer<? extends File> produceFile) {
        Checks.checkNotNull(migrations, "");
        Checks.checkNotNull(scope, "");
        Checks.checkNotNull(produceFile, "");
        // Only accepts files that carry the extension required by the preferences serializer
        final class ValidatedFileProducer extends BaseLambda<File> implements Producer<File> {
            private final Producer<File> producer;

            ValidatedFileProducer(Producer<? extends File> producer) {
                super(0);
                this.producer = (Producer<File>) producer;
            }

            @Override
            public final File invoke() {
                File file = this.producer.invoke();
                String extension = FileUtils.getExtension(file);
                String requiredExtension = PrefsSerializer.INSTANCE.getFileExtension();
                if (Checks.areEqual((Object) extension, (Object) requiredExtension)) {
                    return file;
                }
                // A mismatched extension is an IllegalStateException, never a silent fallback.
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: " + PrefsSerializer.INSTANCE.getFileExtension()).toString());
            }
        }
        return (Store) new PrefsStore(StoreFactory.INSTANCE.create((DataSerializer) PrefsSerializer.INSTANCE, corruptionHandler, migrations, scope, new ValidatedFileProducer(produceFile)));
    }
}
