// Stand-in for Forge's mod loading: applies the mixins, finds the @Mod classes and the
// @Mod.EventBusSubscriber classes on the classpath (reading their annotations without loading them),
// constructs the mods, registers each subscriber on its bus for this side, fills the registries and
// posts the loading events; on the client it also makes the Minecraft client and its entity renderers.
package net.minecraftforge.fml;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	private static boolean loaded;

	private static class Scanned extends ClassVisitor {
		String name;
		boolean mod, subscriber, modBus;
		List<String> dists = new ArrayList<>();

		Scanned() {
			super(Opcodes.ASM9);
		}

		@Override
		public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
			this.name = name.replace('/', '.');
		}

		@Override
		public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
			mod |= descriptor.equals("Lnet/minecraftforge/fml/common/Mod;");
			if (!descriptor.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))
				return null;
			subscriber = true;
			return new AnnotationVisitor(Opcodes.ASM9) {
				@Override
				public void visitEnum(String key, String descriptor, String value) {
					modBus |= "bus".equals(key) && value.equals("MOD");
				}

				@Override
				public AnnotationVisitor visitArray(String key) {
					return new AnnotationVisitor(Opcodes.ASM9) {
						@Override
						public void visitEnum(String key, String descriptor, String value) {
							dists.add(value);
						}
					};
				}
			};
		}
	}

	public static synchronized void load(Dist dist) throws Exception {
		if (loaded)
			return;
		loaded = true;
		net.minecraftforge.fml.loading.MixinHost.start();
		List<Scanned> found = new ArrayList<>();
		Enumeration<URL> roots = ModLoader.class.getClassLoader().getResources("");
		while (roots.hasMoreElements()) {
			URL root = roots.nextElement();
			if (!root.getProtocol().equals("file"))
				continue;
			try (Stream<Path> files = Files.walk(new File(root.toURI()).toPath())) {
				for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList())
					try (InputStream in = Files.newInputStream(file)) {
						Scanned scanned = new Scanned();
						new ClassReader(in).accept(scanned, ClassReader.SKIP_CODE);
						found.add(scanned);
					}
			}
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Scanned scanned : found)
			if (scanned.mod)
				Class.forName(scanned.name).getConstructor().newInstance();
		for (Scanned scanned : found)
			if (scanned.subscriber && (scanned.dists.isEmpty() || scanned.dists.contains(dist.name())))
				(scanned.modBus ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(scanned.name));
		modBus.post(new RegisterEvent());
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.work.forEach(Runnable::run);
		if (dist == Dist.CLIENT) {
			Minecraft minecraft = new Minecraft();
			EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
			modBus.post(layers);
			EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
			modBus.post(renderers);
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.layers);
			renderers.renderers.forEach((type, provider) -> minecraft.renderers.put(type, provider.m_174009_(context)));
		}
	}
}
