/*
 * Schema migration from version 11 to 12, exposed as a singleton. It adds a non-null integer
 * column out_of_quota_policy to workspec, so every existing row receives 0.
 */
package o;

public final class WorkDatabaseMigration11To12 extends ConstructorConstructor20 {
    public static final WorkDatabaseMigration11To12 invokeSuspend = new WorkDatabaseMigration11To12();

    private WorkDatabaseMigration11To12() {
        super(11, 12);
    }

    @Override
    public void migrate(excludeField db) {
        KotlinIntrinsics.values(db, "");
        db.values("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }
}
