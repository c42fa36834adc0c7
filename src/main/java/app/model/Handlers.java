/*
 * Defines a set of serialization callbacks, one for each proto/node pair: class, enum, enum entry,
 * constructor, type parameter, value parameter, type alias, property, function and module. Each
 * callback also receives a TypeTable. Getters expose the type, string, class, annotation and
 * property tables, along with the package members and function types that implementations work
 * with. A nested Defaults holder keeps a singleton and a lazily built list of classes. That list
 * comes from HandlersLoader.
 */
package app.model;

import java.util.List;

import core.LazyValue;

import nodes.ClassNode;
import nodes.ConstructorNode;
import nodes.EnumEntryNode;
import nodes.EnumNode;
import nodes.FunctionNode;
import nodes.ModuleNode;
import nodes.PropertyNode;
import nodes.TypeAliasNode;
import nodes.TypeParameterNode;
import nodes.ValueParameterNode;

import proto.ClassProto;
import proto.ConstructorProto;
import proto.EnumEntryProto;
import proto.EnumProto;
import proto.FunctionProto;
import proto.ModuleProto;
import proto.PropertyProto;
import proto.TypeAliasProto;
import proto.TypeParameterProto;
import proto.ValueParameterProto;

import tables.AnnotationTables;
import tables.ClassTables;
import tables.FunctionTypes;
import tables.PackageMembers;
import tables.PropertyTables;
import tables.StringTables;
import tables.TypeTables;

import typing.TypeTable;

public interface Handlers {

    /**
     * This constant resolves to the Defaults singleton, so any use of DEFAULTS initializes
     * Defaults together with its lazy holder.
     */
    Defaults DEFAULTS = Defaults.INSTANCE;

    /**
     * The node parameters are named nameResolver but are typed as the matching node class.
     * Implementations write into the proto that is passed in, since each callback returns nothing.
     */
    void serializeClass(ClassProto proto, ClassNode nameResolver, TypeTable typeTable);

    void serializeEnum(EnumProto proto, EnumNode nameResolver, TypeTable typeTable);

    void serializeEnumEntry(EnumEntryProto proto, EnumEntryNode nameResolver, TypeTable typeTable);

    void serializeConstructor(ConstructorProto proto, ConstructorNode nameResolver, TypeTable typeTable);

    void serializeTypeParameter(TypeParameterProto proto, TypeParameterNode nameResolver, TypeTable typeTable);

    void serializeValueParameter(ValueParameterProto proto, ValueParameterNode nameResolver, TypeTable typeTable);

    void serializeTypeAlias(TypeAliasProto proto, TypeAliasNode nameResolver, TypeTable typeTable);

    void serializeProperty(PropertyProto proto, PropertyNode nameResolver, TypeTable typeTable);

    void serializeFunction(FunctionProto proto, FunctionNode nameResolver, TypeTable typeTable);

    void serializeModule(ModuleProto proto, ModuleNode nameResolver, TypeTable typeTable);

    final class Defaults {

        public static final Defaults INSTANCE;

        /**
         * Lazily computed list, created on first access.
         */
        public static final LazyValue classes;

        static {
            INSTANCE = new Defaults();
            // HandlersLoader.INSTANCE is only stored here as the producer. It is not run until
            // getValue is first called.
            classes = new LazyValue<>(HandlersLoader.INSTANCE);
        }

        public static List getClasses() {
            // The first call builds the list. The raw cast means a wrong element type would not
            // surface here.
            return (List) Defaults.classes.getValue();
        }
    }

    TypeTables getTypeTables();

    StringTables getStringTables();

    ClassTables getClassTables();

    AnnotationTables getAnnotationTables();

    PropertyTables getPropertyTables();

    PackageMembers getPackageMembers();

    FunctionTypes getFunctionTypes();
}
