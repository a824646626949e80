/*
 * Loads the dortavo.core namespace into the Clojure runtime when the class is initialised. The
 * static block first runs __init0, which fills every public static field with an interned var, a
 * symbol or a metadata map. It then pushes namespace and loader thread bindings and runs load,
 * which reads those fields to switch namespace, give each var its metadata and bind its root.
 * Because the fields are shared statics read by load, __init0 must finish before load starts, and
 * the pushed bindings must be popped afterwards.
 */
package dortavo;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Tuple;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Static initialiser for the dortavo.core namespace. Loading this class interns the namespace
 * vars, gives each its metadata, and binds each var's root to its function object, once per class
 * loader.
 */
public class core__init {
    /**
     * Var for clojure.core/in-ns. load invokes its raw root with currentNsSymbol before anything
     * else, so the vars that follow are bound while dortavo.core is the current namespace.
     */
    public static Var inNsVar;
    /**
     * Declared as AFn but holds a Symbol, which extends AFn. load casts it back to Symbol for the
     * equality check against clojureCoreSymbol.
     */
    public static AFn currentNsSymbol;
    public static AFn clojureCoreSymbol;
    public static Var getNameVar;
    /**
     * Each *Meta field holds a persistent map built in __init0 with :arglists and the keys :line,
     * :column and :file. load installs it with setMeta before the matching var gets its root. The
     * field stays null until __init0 runs.
     */
    public static AFn getNameMeta;
    public static Var getRegionNamesVar;
    public static AFn getRegionNamesMeta;
    public static Var regionNamesVar;
    public static AFn regionNamesMeta;
    /**
     * clojure.core/memoize has no metadata field because this namespace only reads its root and
     * never rebinds it.
     */
    public static Var memoizeVar;
    public static Var tagIsVar;
    public static AFn tagIsMeta;
    public static Var isProductionVar;
    public static AFn isProductionMeta;
    public static Var stateIsVar;
    public static AFn stateIsMeta;
    public static Var elasticIpVar;
    public static AFn elasticIpMeta;
    public static Var sleepableVar;
    public static AFn sleepableMeta;
    public static Var getEc2InstancesVar;
    public static AFn getEc2InstancesMeta;
    public static Var getElasticIpsVar;
    public static AFn getElasticIpsMeta;
    public static Var mungeInstancesVar;
    public static AFn mungeInstancesMeta;
    public static Var stopTheseInstancesVar;
    public static AFn stopTheseInstancesMeta;
    public static Var startTheseInstancesVar;
    public static AFn startTheseInstancesMeta;
    public static Var wakeSleepRegionVar;
    public static AFn wakeSleepRegionMeta;
    public static Var startAllSleepableVar;
    public static AFn startAllSleepableMeta;
    public static Var stopAllSleepableVar;
    public static AFn stopAllSleepableMeta;
    public static Var mainVar;
    public static AFn mainMeta;

    static {
        // Must run before load, because load reads every static field; if it ran later, the first
        // getRawRoot or setMeta would hit a null field.
        __init0();
        // Pushes thread bindings that include the current namespace and this class's loader. The
        // in-ns call inside load therefore changes the thread-bound namespace instead of the
        // global root.
        clojure.lang.Compiler.pushNSandLoader(RT.classForName("dortavo.core__init").getClassLoader());
        try {
            load();
        } finally {
            // Pops exactly the frame pushed above. The finally ensures this happens even when load
            // throws, so the calling thread does not keep the pushed namespace and loader
            // bindings.
            Var.popThreadBindings();
        }

    }

    /**
     * Switches to the dortavo.core namespace and then binds each public var in source order. A var
     * whose value is built from another var must come after that var.
     */
    public static void load() {
        ((IFn)core__init.inNsVar.getRawRoot()).invoke(core__init.currentNsSymbol);
        // Invoked once with no arguments, after the namespace switch and before the transaction
        // and any var binding.
        new core$loading__5569__auto____36().invoke();
        // Both symbols are set in __init0 to the fixed names dortavo.core and clojure.core. Since
        // their names differ, Symbol.equals returns false and the transaction below always runs
        // for this class.
        if(!((Symbol)core__init.currentNsSymbol).equals(core__init.clojureCoreSymbol)) {
            try {
                // runInTransaction runs the function inside an STM transaction and declares a
                // checked Exception.
                LockingTransaction.runInTransaction(new core$fn__373());
            } catch (Exception e) {
                // sneakyThrow rethrows the caught exception unchanged as an unchecked throw, so
                // callers see its original type rather than a wrapper.
                throw clojure.lang.Util.sneakyThrow(e);
            }
        }
        // Attach metadata and bind the root value of each namespace var
        Var v;
        // For every var the same three steps follow in order: pick the var, set its metadata, then
        // bind its root. The metadata is therefore in place by the time the var holds a value.
        v = core__init.getNameVar;
        v.setMeta((IPersistentMap) core__init.getNameMeta);
        // Each bindRoot installs a freshly created function instance. Running load again replaces
        // the roots with new instances.
        v.bindRoot(new core$get_name());
        v = core__init.getRegionNamesVar;
        v.setMeta((IPersistentMap) core__init.getRegionNamesMeta);
        v.bindRoot(new core$_get_region_names());
        v = core__init.regionNamesVar;
        v.setMeta((IPersistentMap) core__init.regionNamesMeta);
        // region-names holds a memoized wrapper around the root of _get-region-names as it stands
        // at this moment, so _get-region-names must be bound first, just above; rebinding
        // _get-region-names later does not reach this wrapper. Because the wrapped function takes
        // no arguments, its first result is cached for the life of the process and later calls
        // never see new regions.
        v.bindRoot(((IFn)core__init.memoizeVar.getRawRoot()).invoke(core__init.getRegionNamesVar.getRawRoot()));
        v = core__init.tagIsVar;
        v.setMeta((IPersistentMap) core__init.tagIsMeta);
        // From here on, no var's root depends on another's, so these bindings could move among
        // themselves. region-names, however, must stay after _get-region-names.
        v.bindRoot(new core$tag_is_QMARK_());
        v = core__init.isProductionVar;
        v.setMeta((IPersistentMap) core__init.isProductionMeta);
        v.bindRoot(new core$is_production_QMARK_());
        v = core__init.stateIsVar;
        v.setMeta((IPersistentMap) core__init.stateIsMeta);
        v.bindRoot(new core$state_is_QMARK_());
        v = core__init.elasticIpVar;
        v.setMeta((IPersistentMap) core__init.elasticIpMeta);
        v.bindRoot(new core$elastic_ip_QMARK_());
        v = core__init.sleepableVar;
        v.setMeta((IPersistentMap) core__init.sleepableMeta);
        v.bindRoot(new core$sleepable_QMARK_());
        v = core__init.getEc2InstancesVar;
        v.setMeta((IPersistentMap) core__init.getEc2InstancesMeta);
        v.bindRoot(new core$get_ec2_instances());
        v = core__init.getElasticIpsVar;
        v.setMeta((IPersistentMap) core__init.getElasticIpsMeta);
        v.bindRoot(new core$get_elastic_ips());
        v = core__init.mungeInstancesVar;
        v.setMeta((IPersistentMap) core__init.mungeInstancesMeta);
        v.bindRoot(new core$munge_instances());
        v = core__init.stopTheseInstancesVar;
        v.setMeta((IPersistentMap) core__init.stopTheseInstancesMeta);
        v.bindRoot(new core$stop_these_instances());
        v = core__init.startTheseInstancesVar;
        v.setMeta((IPersistentMap) core__init.startTheseInstancesMeta);
        v.bindRoot(new core$start_these_instances());
        v = core__init.wakeSleepRegionVar;
        v.setMeta((IPersistentMap) core__init.wakeSleepRegionMeta);
        v.bindRoot(new core$wake_sleep_region());
        v = core__init.startAllSleepableVar;
        v.setMeta((IPersistentMap) core__init.startAllSleepableMeta);
        v.bindRoot(new core$start_all_sleepable_instances());
        v = core__init.stopAllSleepableVar;
        v.setMeta((IPersistentMap) core__init.stopAllSleepableMeta);
        v.bindRoot(new core$stop_all_sleepable_instances());
        v = core__init.mainVar;
        v.setMeta((IPersistentMap) core__init.mainMeta);
        // Bound last, and no other binding in load reads this var's root.
        v.bindRoot(new core$_main());
    }

    /**
     * Only builds values and sets no roots. RT.var finds or creates the named namespace and
     * interns the var in it, so after this call every dortavo.core var exists but has no root
     * until load runs.
     */
    public static void __init0() {
        inNsVar = ((Var)RT.var("clojure.core", "in-ns"));
        // The same Symbol instance is both passed to in-ns and compared with clojureCoreSymbol in
        // load.
        currentNsSymbol = Symbol.intern(null, "dortavo.core");
        clojureCoreSymbol = Symbol.intern(null, "clojure.core");
        getNameVar = ((Var)RT.var("dortavo.core", "get-name"));
        // This map is the only one here carrying :private true, which marks get-name as private to
        // dortavo.core. Its :arglists is a list holding a single vector, [instance], produced by
        // Tuple.create.
        getNameMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instance"))})), RT.keyword(null, "line"), 15, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        getRegionNamesVar = ((Var)RT.var("dortavo.core", "_get-region-names"));
        // Tuple.create() with no arguments yields an empty vector, so :arglists reads ([]), a
        // single zero-argument arity. That is the arity memoize wraps for region-names.
        getRegionNamesMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 18, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        regionNamesVar = ((Var)RT.var("dortavo.core", "region-names"));
        // This map has no :arglists because the var's root is the value returned by memoize rather
        // than a function object built here; it holds only the source-position keys.
        regionNamesMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "line"), 20, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        // Only this var's raw root is used, read once in load when region-names is bound.
        memoizeVar = ((Var)RT.var("clojure.core", "memoize"));
        tagIsVar = ((Var)RT.var("dortavo.core", "tag-is?"));
        tagIsMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instance"), Symbol.intern(null, "tag-name"), Symbol.intern(null, "tag-value"))})), RT.keyword(null, "line"), 23, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        isProductionVar = ((Var)RT.var("dortavo.core", "is-production?"));
        isProductionMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instance"))})), RT.keyword(null, "line"), 27, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        stateIsVar = ((Var)RT.var("dortavo.core", "state-is?"));
        stateIsMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instance"), Symbol.intern(null, "state"))})), RT.keyword(null, "line"), 31, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        elasticIpVar = ((Var)RT.var("dortavo.core", "elastic-ip?"));
        // Argument order here is all-ips then instance, and sleepable? below follows the same
        // order with eips then instance.
        elasticIpMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "all-ips"), Symbol.intern(null, "instance"))})), RT.keyword(null, "line"), 35, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        sleepableVar = ((Var)RT.var("dortavo.core", "sleepable?"));
        sleepableMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "eips"), Symbol.intern(null, "instance"))})), RT.keyword(null, "line"), 40, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        getEc2InstancesVar = ((Var)RT.var("dortavo.core", "get-ec2-instances"));
        getEc2InstancesMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "region"))})), RT.keyword(null, "line"), 48, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        getElasticIpsVar = ((Var)RT.var("dortavo.core", "get-elastic-ips"));
        getElasticIpsMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "region"))})), RT.keyword(null, "line"), 53, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        mungeInstancesVar = ((Var)RT.var("dortavo.core", "munge-instances"));
        // The only var here with two arglists entries: ([instances do-this] [instances do-this
        // if-this?]), meaning a two-argument and a three-argument arity.
        mungeInstancesMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instances"), Symbol.intern(null, "do-this")), Tuple.create(Symbol.intern(null, "instances"), Symbol.intern(null, "do-this"), Symbol.intern(null, "if-this?"))})), RT.keyword(null, "line"), 58, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        stopTheseInstancesVar = ((Var)RT.var("dortavo.core", "stop-these-instances"));
        stopTheseInstancesMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instances"))})), RT.keyword(null, "line"), 68, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        startTheseInstancesVar = ((Var)RT.var("dortavo.core", "start-these-instances"));
        startTheseInstancesMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "instances"))})), RT.keyword(null, "line"), 75, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        wakeSleepRegionVar = ((Var)RT.var("dortavo.core", "wake-sleep-region"));
        // Records two parameters, region and wake-or-sleep, in that order.
        wakeSleepRegionMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "region"), Symbol.intern(null, "wake-or-sleep"))})), RT.keyword(null, "line"), 83, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        startAllSleepableVar = ((Var)RT.var("dortavo.core", "start-all-sleepable-instances"));
        // Both this and stop-all-sleepable-instances record a single empty arglist, so both take
        // no arguments.
        startAllSleepableMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 94, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        stopAllSleepableVar = ((Var)RT.var("dortavo.core", "stop-all-sleepable-instances"));
        stopAllSleepableMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create()})), RT.keyword(null, "line"), 101, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
        mainVar = ((Var)RT.var("dortavo.core", "-main"));
        // The & symbol is stored as an ordinary element of the vector, giving ([& args]): a single
        // variadic arity that collects every argument into args.
        mainMeta = ((AFn)(Object)RT.map(new Object[]{RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[]{Tuple.create(Symbol.intern(null, "&"), Symbol.intern(null, "args"))})), RT.keyword(null, "line"), 108, RT.keyword(null, "column"), 1, RT.keyword(null, "file"), "dortavo/core.clj"}));
    }

}
