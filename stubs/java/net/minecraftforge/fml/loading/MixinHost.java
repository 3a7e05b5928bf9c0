// Stand-in for the host's part of Mixin: a Mixin service for a plain JVM, and a start that adds each
// MixinConfigs of the manifests on the classpath and has Mixin rewrite each class as it is defined.
package net.minecraftforge.fml.loading;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import java.util.jar.Manifest;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class MixinHost extends MixinServiceAbstract implements IGlobalPropertyService, IClassProvider, IClassBytecodeProvider {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
	private static final ClassLoader LOADER = MixinHost.class.getClassLoader();
	private static IConsumer<Phase> phase;

	private record Key(String name) implements IPropertyKey {}

	public static void start() throws IOException {
		MixinBootstrap.init();
		phase.accept(Phase.DEFAULT);
		for (URL manifest : Collections.list(LOADER.getResources("META-INF/MANIFEST.MF")))
			try (InputStream in = manifest.openStream()) {
				String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
				for (String config : configs == null ? new String[0] : configs.split(","))
					Mixins.addConfiguration(config.trim());
			}
		IMixinTransformer transformer = ((MixinHost) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				// Only classes first defined by the application class loader are rewritten, where
				// Forge runs Mixin inside its own transforming class loader.
				boolean host = loader == LOADER && redefined == null && !name.startsWith("org/spongepowered/") && !name.startsWith("org/objectweb/");
				return host ? transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
			}
		});
	}

	public void wire(Phase phase, IConsumer<Phase> phaseConsumer) {
		super.wire(phase, phaseConsumer);
		MixinHost.phase = phaseConsumer;
	}

	protected ILogger createLogger(String name) { return new LoggerAdapterConsole(name); }

	public String getName() { return "stand-in host"; }

	public boolean isValid() { return true; }

	public IClassProvider getClassProvider() { return this; }

	public IClassBytecodeProvider getBytecodeProvider() { return this; }

	public ITransformerProvider getTransformerProvider() { return null; }

	public IClassTracker getClassTracker() { return null; }

	public IMixinAuditTrail getAuditTrail() { return null; }

	public Collection<String> getPlatformAgents() { return List.of(); }

	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

	public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }

	public URL[] getClassPath() { return new URL[0]; }

	public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }

	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }

	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, LOADER); }

	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

	/**
	 * runTransformers is ignored and the raw class file is read, unlike Forge's Mixin service,
	 * which can run the launcher's transformers first.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null)
				throw new ClassNotFoundException(name);
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, readerFlags);
			return node;
		}
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }

	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }

	public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(PROPERTIES.getOrDefault(key, defaultValue)); }
}
