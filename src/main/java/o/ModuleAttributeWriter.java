/*
 * Gathers a module declaration and writes it as the class-file Module attribute, plus optional
 * ModulePackages and ModuleMainClass attributes. Each declaration method resolves names to indices
 * through symbolTable, appends an entry to its section's buffer and bumps that section's counter.
 * invoke() reports how many attributes will be emitted, values() computes their total byte size,
 * and invokeSuspend writes them into a caller-supplied buffer.
 */
package o;

final class ModuleAttributeWriter extends openlambda1 {
  private final OrderEventTypeKt symbolTable;

  private final int moduleNameIndex;

  private final int moduleFlags;

  private final int moduleVersionIndex;

  /**
   * Stays 0 until values(String) runs; a value above 0 is what turns on the ModuleMainClass
   * attribute.
   */
  private int mainClassIndex;

  /**
   * Entry counts are kept apart from the buffers because entries vary in length. An exports entry
   * grows with its target list, so the count cannot be derived from byte length.
   */
  private int packageCount;

  private final toApiCreateOrderData packages;

  private int requireCount;

  private final toApiCreateOrderData requires;

  private int exportCount;

  private final toApiCreateOrderData exports;

  private int openCount;

  private final toApiCreateOrderData opens;

  private int useCount;

  private final toApiCreateOrderData uses;

  private int provideCount;

  private final toApiCreateOrderData provides;

  ModuleAttributeWriter(final OrderEventTypeKt symbolTable,
                        final int moduleNameIndex,
                        final int moduleFlags,
                        final int moduleVersionIndex) {
    // ASM9 API level
    super(589824);
    this.symbolTable = symbolTable;
    this.moduleNameIndex = moduleNameIndex;
    this.moduleFlags = moduleFlags;
    this.moduleVersionIndex = moduleVersionIndex;
    // All six buffers start empty and every counter at 0, so an untouched section still writes a
    // zero count and no entries.
    this.requires = new toApiCreateOrderData();
    this.exports = new toApiCreateOrderData();
    this.opens = new toApiCreateOrderData();
    this.uses = new toApiCreateOrderData();
    this.provides = new toApiCreateOrderData();
    this.packages = new toApiCreateOrderData();
  }

  @Override
  public void values(String mainClass) {
    this.mainClassIndex = symbolTable.valueOf(mainClass).invokeSuspend;
  }

  @Override
  public void valueOf(String packaze) {
    packages.invoke(symbolTable.invoke(packaze).invokeSuspend);
    ++packageCount;
  }

  @Override
  public void create(String module, int moduleFlags, String moduleVersion) {
    requires.invoke(symbolTable.invokeSuspend(module).invokeSuspend)
        .invoke(moduleFlags)
        .invoke(moduleVersion == null ? 0 : symbolTable.read(moduleVersion));
    ++requireCount;
  }

  @Override
  public void invokeSuspend(String packaze, int exportFlags, String... exportToModules) {
    exports.invoke(symbolTable.invoke(packaze).invokeSuspend).invoke(exportFlags);
    // A null target array writes a count of 0 with no module indices after it.
    if (exportToModules == null) {
      exports.invoke(0);
    } else {
      exports.invoke(exportToModules.length);
      for (String module : exportToModules) {
        exports.invoke(symbolTable.invokeSuspend(module).invokeSuspend);
      }
    }
    ++exportCount;
  }

  @Override
  public void valueOf(String packaze, int openFlags, String... openToModules) {
    opens.invoke(symbolTable.invoke(packaze).invokeSuspend).invoke(openFlags);
    if (openToModules == null) {
      opens.invoke(0);
    } else {
      opens.invoke(openToModules.length);
      for (String module : openToModules) {
        opens.invoke(symbolTable.invokeSuspend(module).invokeSuspend);
      }
    }
    ++openCount;
  }

  @Override
  public void create(String service) {
    uses.invoke(symbolTable.valueOf(service).invokeSuspend);
    ++useCount;
  }

  @Override
  public void valueOf(String service, String... providerClasses) {
    provides.invoke(symbolTable.valueOf(service).invokeSuspend);
    provides.invoke(providerClasses.length);
    for (String provider : providerClasses) {
      provides.invoke(symbolTable.valueOf(provider).invokeSuspend);
    }
    ++provideCount;
  }

  int invoke() {
    // Module is always emitted; each optional attribute adds one. With packages and a main class
    // set this returns 3.
    return 1 + (packageCount > 0 ? 1 : 0) + (mainClassIndex > 0 ? 1 : 0);
  }

  // Total size of the Module attribute (with its 6-byte header) and the optional
  // ModulePackages and ModuleMainClass attributes.
  int values() {
    // The return value is discarded; the call is kept for its effect on symbolTable, and
    // invokeSuspend repeats it to get the name index.
    symbolTable.read("Module");
    // 22 fixed bytes: a 6-byte attribute header plus eight 2-byte fields. With one requires entry
    // of three 2-byte values (6 bytes) and nothing else, size is 22 + 6 = 28; adding a main class
    // makes 36.
    int size =
            (6 + requires.valueOf + 4 + exports.valueOf)
                + (4 + opens.valueOf + 4 + uses.valueOf + 4 + provides.valueOf);
    if (packageCount > 0) {
      symbolTable.read("ModulePackages");
      // 6-byte header plus the 2-byte package count, then the package indices.
      size += 8 + packages.valueOf;
    }
    if (mainClassIndex > 0) {
      symbolTable.read("ModuleMainClass");
      size += 8;
    }
    return size;
  }

  void invokeSuspend(toApiCreateOrderData ApiCreateOrderData) {
    // This length excludes the 6-byte header, so it is 6 less than the Module part counted in
    // values(). The two formulas must change together.
    int size =
            16 + requires.valueOf + exports.valueOf + opens.valueOf + uses.valueOf + provides.valueOf;
    // Field order must match the sizes above: three header indices, then each section's count
    // followed by its buffered bytes.
    ApiCreateOrderData.invoke(symbolTable.read("Module"))
        .invokeSuspend(size)
        .invoke(moduleNameIndex)
        .invoke(moduleFlags)
        .invoke(moduleVersionIndex)
        .invoke(requireCount)
        .invokeSuspend(requires.create, 0, requires.valueOf)
        .invoke(exportCount)
        .invokeSuspend(exports.create, 0, exports.valueOf)
        .invoke(openCount)
        .invokeSuspend(opens.create, 0, opens.valueOf)
        .invoke(useCount)
        .invokeSuspend(uses.create, 0, uses.valueOf)
        .invoke(provideCount)
        .invokeSuspend(provides.create, 0, provides.valueOf);
    if (packageCount > 0) {
      ApiCreateOrderData.invoke(symbolTable.read("ModulePackages"))
          .invokeSuspend(2 + packages.valueOf)
          .invoke(packageCount)
          .invokeSuspend(packages.create, 0, packages.valueOf);
    }
    if (mainClassIndex > 0) {
      ApiCreateOrderData.invoke(symbolTable.read("ModuleMainClass"))
          .invokeSuspend(2)
          .invoke(mainClassIndex);
    }
  }
}
