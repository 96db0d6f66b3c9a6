/*
 * Turns one run element into output runs in the export context, choosing the output by what the
 * element's properties hold. A field character takes precedence, then a field code, and only then
 * the run type. Each branch builds its content and usually wraps it in a fresh run from addRun,
 * which adds that run to the context. Grouped shapes are the exception: they are attached to the
 * already exported group found by the container's id, not to a new run.
 */
package com.tf.write.export.xml.convert;

import com.tf.drawing.GroupShapeObject;
import com.tf.drawing.ShapeNode;
import com.tf.write.debug.Debug;
import com.tf.write.export.xml.ExportContext;
import com.tf.write.model.Element;
import com.tf.write.model.FieldCharInfo;
import com.tf.write.model.PropertyMap;
import com.tf.write.model.StyleProperty;
import com.tf.write.model.SymbolInfo;
import com.tf.write.model.XML$Tag;
import com.tf.writefilter.drawing.BlipFormat;
import com.tf.writefilter.drawing.DrawingProperties;
import com.tf.writefilter.drawing.Picture;
import com.tf.writefilter.drawing.VmlGroup;
import com.tf.writefilter.drawing.VmlShape;
import com.tf.writefilter.xmlmodel.aml.Annotation;
import com.tf.writefilter.xmlmodel.vml.VmlObject;
import com.tf.writefilter.xmlmodel.w.FieldChar;
import com.tf.writefilter.xmlmodel.w.InstrText;
import com.tf.writefilter.xmlmodel.w.Run;
import com.tf.writefilter.xmlmodel.w.RunProperties;
import com.tf.writefilter.xmlmodel.w.Sym;
import com.tf.writefilter.xmlmodel.w.Tab;
import com.tf.writefilter.xmlmodel.w.Text;

public class RunConverter extends ElementConverterAdapter {
    public RunConverter(ExportContext context) {
        super(context);
    }

    @Override
    public void writeStart(Element element) {
        Run run;
        PropertyMap propertyMap = element.getProperties();
        int type = StyleProperty.getRunType(propertyMap);
        // The text and the converted character properties are computed up front, even for branches
        // such as field characters and tabs that ignore the text.
        String text = this.getContext().getText(element);
        RunProperties runProps = ModelFactory.convertCharacter(propertyMap, this.getContext(), true);
        FieldCharInfo fieldCharInfo = StyleProperty.getFieldChar(propertyMap);
        if (fieldCharInfo != null) {
            FieldChar fieldChar = new FieldChar();
            int fieldType = fieldCharInfo.getType();
            switch (fieldType) {
                case 0: {
                    fieldChar.setType(0);
                    break;
                }
                case 1: {
                    fieldChar.setType(1);
                    break;
                }
                case 2: {
                    fieldChar.setType(2);
                    break;
                }
                default: {
                    // An unknown field type leaves the field char's type unset, but the run is
                    // still emitted below.
                    if (!Debug.ENABLED) break;
                    Debug.check(false, "invalid field type : " + fieldType);
                }
            }
            // Update mode 0 marks the field as locked.
            if (fieldCharInfo.getUpdateMode() == 0) {
                fieldChar.setLocked(true);
            }
            if (fieldCharInfo.getData() != null) {
                fieldChar.setData(fieldCharInfo.getData());
            }
            // Returning here means a field character element never also yields text, even when it
            // has some.
            this.addRun(runProps).add(fieldChar);
            return;
        }
        if (StyleProperty.isFieldCode(propertyMap)) {
            // Field code text is written as instruction text instead of plain text.
            InstrText instrText = new InstrText(text);
            this.addRun(runProps).add(instrText);
            return;
        }
        // Run types without a case below emit nothing.
        switch (type) {
            case 0: {
                Text textModel = new Text();
                textModel.setText(text);
                this.addRun(runProps).add(textModel);
                break;
            }
            // Type 16 emits an empty run flagged as a page number.
            case 16: {
                run = this.addRun(runProps);
                run.setPageNumber(true);
                break;
            }
            case 3: {
                Tab tab = new Tab();
                this.addRun(runProps).add(tab);
                break;
            }
            case 1: {
                // There is no break after this case, so type 1 falls through into the shape
                // handling of type 2.
                if (Debug.ENABLED) {
                    Debug.check(false, "Image Run does not exist!!!");
                }
            }
            case 2: {
                ShapeNode shapeNode = StyleProperty.getShape(element.getProperties());
                // A parent named as a shape means a single shape; otherwise the node is exported
                // as a group.
                if (element.getParent().getName().equals(XML$Tag.SHAPE.getName())) {
                    Picture picture;
                    boolean missingPicture = false;
                    // 75 is the picture frame shape type
                    if (shapeNode.getShapeType() == 75 && ((BlipFormat) shapeNode.getProperty(DrawingProperties.BLIP)).getBlipId() == 0) {
                        missingPicture = true;
                    }
                    VmlShape shape = new VmlShape(shapeNode, shapeNode.getId() + "", missingPicture);
                    // A grouped shape is added to the group found by its container's id. If that
                    // lookup does not give a VmlGroup, the shape is added nowhere and no run is
                    // created.
                    if (shapeNode.getContainer() instanceof GroupShapeObject) {
                        VmlObject vmlShape = this.getContext().findShape(((GroupShapeObject) shapeNode.getContainer()).getId());
                        if (vmlShape instanceof VmlGroup) {
                            ((VmlGroup) vmlShape).add(shape);
                        }
                    } else {
                        // Only ungrouped shapes get a run of their own, holding a Picture wrapper.
                        picture = new Picture();
                        picture.setShape(shape);
                        run = this.addRun(runProps);
                        run.add(picture);
                    }
                    break;
                }
                // Group nodes follow the same placement rule, so nested groups end up inside their
                // parent group.
                VmlGroup group = new VmlGroup(shapeNode, shapeNode.getId() + "");
                if (shapeNode.getContainer() instanceof GroupShapeObject) {
                    VmlObject vmlShape = this.getContext().findShape(((GroupShapeObject) shapeNode.getContainer()).getId());
                    if (vmlShape instanceof VmlGroup) {
                        ((VmlGroup) vmlShape).add(group);
                    }
                } else {
                    Picture picture = new Picture();
                    picture.setShape(group);
                    run = this.addRun(runProps);
                    run.add(picture);
                }
                break;
            }
            // Types 17 and 18 emit a run with properties but no content.
            case 17: {
                run = this.addRun(runProps);
                break;
            }
            case 18: {
                run = this.addRun(runProps);
                break;
            }
            case 4: {
                // One run with one break is emitted per character of text. For example, text of
                // length 3 under type 4 yields three runs, each holding a break of kind 2. Types 5
                // and 6 do the same with kinds 0 and 1.
                int i = 0;
                while (i < text.length()) {
                    run = this.addRun(runProps);
                    run.addBreak(2);
                    ++i;
                }
                break;
            }
            case 5: {
                int i = 0;
                while (i < text.length()) {
                    run = this.addRun(runProps);
                    run.addBreak(0);
                    ++i;
                }
                break;
            }
            case 6: {
                int i = 0;
                while (i < text.length()) {
                    run = this.addRun(runProps);
                    run.addBreak(1);
                    ++i;
                }
                break;
            }
            case 14: {
                // Type 14 adds the run properties to the context directly, without wrapping them
                // in a run.
                this.getContext().add(runProps);
                break;
            }
            case 15: {
                // The pending annotation is consumed once and then cleared, so a later type-15 run
                // adds nothing until another annotation is set.
                Annotation annotation = this.getContext().getAnnotation();
                if (annotation != null) {
                    Run annotationRun = this.addRun(runProps);
                    annotationRun.add(annotation);
                    this.getContext().add(annotation);
                    this.getContext().setAnnotation(null);
                }
                break;
            }
            case 11: {
                // Types 11 and 12 emit empty runs flagged as separator and as continuation
                // separator.
                run = this.addRun(runProps);
                run.setSeparator(true);
                break;
            }
            case 12: {
                run = this.addRun(runProps);
                run.setContinuationSeparator(true);
                break;
            }
            case 8: {
                // The symbol's font and character come from the symbol info under the 'symbol'
                // key, which must be present for this type.
                SymbolInfo symbolInfo = (SymbolInfo) propertyMap.get("symbol");
                Sym sym = new Sym();
                sym.setFont(symbolInfo.getFont());
                sym.setChar(symbolInfo.getChar());
                run = this.addRun(runProps);
                run.add(sym);
            }
        }
    }

    // Creates a run with the given properties and appends it to the context.
    private Run addRun(RunProperties runProperties) {
        Run run = new Run();
        run.setProperties(runProperties);
        this.getContext().add(run);
        return run;
    }
}
