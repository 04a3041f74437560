/*
 * Insert adapter for four tables. kind picks both the SQL from createQuery and the values bind
 * puts in its placeholders: 0 Dependency, 1 Preference, 2 WorkName and any other WorkTag. The two
 * switches must stay in step so each bound position matches its column.
 */
package unnamed;

public final class WorkDatabaseInserter extends Logger2 {

    public final int kind;

    public WorkDatabaseInserter(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        switch (kind) {
            case 0:
                DependencyRow dependency = (DependencyRow) entity;
                // getClass() throws NullPointerException for a null statement or entity before
                // anything is bound.
                statement.getClass();
                dependency.getClass();
                statement.bindString(1, dependency.workSpecId);
                statement.bindString(2, dependency.prerequisiteId);
                return;
            case 1:
                PreferenceRow preference = (PreferenceRow) entity;
                statement.getClass();
                preference.getClass();
                // Positions start at 1 and follow the column order in the query, key then
                // long_value.
                statement.bindString(1, preference.key);
                statement.bindLong(2, preference.longValue);
                return;
            case 2:
                NullRow workName = (NullRow) entity;
                statement.getClass();
                workName.getClass();
                throw null;
            default:
                WorkTagRow workTag = (WorkTagRow) entity;
                statement.getClass();
                workTag.getClass();
                statement.bindString(1, workTag.tag);
                statement.bindString(2, workTag.workSpecId);
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)";
            case 1:
                // OR REPLACE lets a new value overwrite the row with the same key. The other
                // tables use OR IGNORE, so a row that breaks a constraint is skipped.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            case 2:
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            default:
                return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
        }
    }
}
